/*
 * Holds an account's flags, names, database id, time zone and nested permission. Lombok generates
 * the accessors, and equals and hashCode use only this class's fields, not inherited ones.
 */
package org.welvovel.sdk.embedded.dto.common;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.welvovel.base.enums.TimeZone;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

@Data
@EqualsAndHashCode(callSuper = false)
@SuppressWarnings("checkstyle:MemberName")
public class EmbeddedAccount extends PersistentDtoEmbedded {
    private Integer id;

    private Boolean archived;
    private Boolean suspended;
    private Boolean cronEnabled;

    private String accountName;
    private String accountDisplayName;

    private Integer dbId;

    private TimeZone timeZone;

    /**
     * Nested object that takes part in this class's equals and hashCode.
     */
    private EmbeddedAccountPermission accountPermission;

}
