/*
 * Holds a scheduled job's id, active flag, type and five schedule parts. Lombok's equals and
 * hashCode ignore superclass fields.
 */
package org.welvovel.sdk.embedded.dto.common;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.welvovel.sdk.base.PersistentDtoEmbedded;

@Data
@EqualsAndHashCode(callSuper = false)
@SuppressWarnings("checkstyle:MemberName")
public class EmbeddedCron extends PersistentDtoEmbedded {
    private Integer id;

    private Boolean active;

    private String cronType;

    /**
     * The schedule parts are kept as strings in minute, hour, day, month, day-of-week order.
     */
    private String scheduleMinute;
    private String scheduleHour;
    private String scheduleDay;
    private String scheduleMonth;
    private String scheduleDayOfWeek;
}
