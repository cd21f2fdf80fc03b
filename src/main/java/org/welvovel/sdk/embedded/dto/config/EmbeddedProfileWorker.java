package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * Nested worker part of a profile, holding only its id and the profile's id.
 */
@Data
public class EmbeddedProfileWorker extends PersistentDtoEmbedded {
    private Integer id;
    private Integer profileId;
}
