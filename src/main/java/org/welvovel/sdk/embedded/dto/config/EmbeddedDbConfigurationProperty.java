package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * One key and value of a db configuration, linked back to it through dbConfigurationId.
 */
@Data
public class EmbeddedDbConfigurationProperty extends PersistentDtoEmbedded {
    private Integer id;
    private Integer dbConfigurationId;
    private String key;
    private String value;
}
