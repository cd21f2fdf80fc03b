/*
 * Links a profile's API settings to a common database and database configuration, all referenced
 * by integer ids.
 */
package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

@Data
public class EmbeddedProfileApi extends PersistentDtoEmbedded {
    private Integer id;
    private Integer profileId;
    private Integer commonDbId;
    private Integer commonDbConfigurationId;
}
