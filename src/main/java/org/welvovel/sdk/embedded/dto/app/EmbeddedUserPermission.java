package org.welvovel.sdk.embedded.dto.app;

import lombok.Data;

import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * Nested permission of a user, linked back to it through userId.
 */
@Data
public class EmbeddedUserPermission extends PersistentDtoEmbedded {
    private Integer id;
    private Integer userId;
}
