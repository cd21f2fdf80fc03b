package org.welvovel.sdk.embedded.dto.common;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * A third-party application with its developer's id and its one nested permission. Equality
 * ignores inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@SuppressWarnings("checkstyle:MemberName")
public class EmbeddedThirdPartyApplication extends PersistentDtoEmbedded {
    private Integer id;

    private String hash;

    private Integer thirdPartyDeveloperId;

    private EmbeddedThirdPartyApplicationPermission thirdPartyApplicationPermission;
}
