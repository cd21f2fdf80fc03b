package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * A config-schema client: its id and unique name.
 */
@Data
public class EmbeddedClient extends PersistentDtoEmbedded {
    private Integer id;
    private String clientName;
}
