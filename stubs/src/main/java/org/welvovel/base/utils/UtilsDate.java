package org.welvovel.base.utils;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the maker's base library, which can't be had: dates as yyyy-MM-dd and date-times as
 * ISO text that ZonedDateTime.parse reads back.
 */
public final class UtilsDate {

    public static String convertLocalDateToString(LocalDate date) {
        return date.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static String convertZonedDateTimeToString(ZonedDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }
}
