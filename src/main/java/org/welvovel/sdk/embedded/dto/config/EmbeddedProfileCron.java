package org.welvovel.sdk.embedded.dto.config;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * Nested cron part of a profile, holding only its id and the profile's id.
 */
@Data
public class EmbeddedProfileCron extends PersistentDtoEmbedded {
    private Integer id;
    private Integer profileId;
}
