package org.welvovel.sdk.embedded.dto.common;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * Nested permission of a third-party application. Equality ignores inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@SuppressWarnings("checkstyle:MemberName")
public class EmbeddedThirdPartyApplicationPermission extends PersistentDtoEmbedded {
    private Integer id;

    private Integer thirdPartyApplicationId;
}
