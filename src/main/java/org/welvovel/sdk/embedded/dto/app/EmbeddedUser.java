package org.welvovel.sdk.embedded.dto.app;

import java.time.LocalDate;

import lombok.Data;

import org.welvovel.base.enums.TimeZone;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

/**
 * An app-schema user with its one nested permission. Lombok's generated toString prints the
 * password hash along with every other field.
 */
@Data
public class EmbeddedUser extends PersistentDtoEmbedded {
    private Integer id;
    private Boolean archived;
    private Boolean suspended;
    private String email;
    private String passwordHash;
    private LocalDate createdDate;
    private TimeZone timeZone;
    private EmbeddedUserPermission userPermission;
}
