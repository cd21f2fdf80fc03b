package org.welvovel.sdk.embedded.dto.common;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * A third-party developer, identified by its id and hash. Equality ignores inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@SuppressWarnings("checkstyle:MemberName")
public class EmbeddedThirdPartyDeveloper extends PersistentDtoEmbedded {
    private Integer id;

    private String hash;
}
