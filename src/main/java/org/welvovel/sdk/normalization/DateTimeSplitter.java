package org.welvovel.sdk.normalization;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.welvovel.base.helper.Triplet;
import org.welvovel.sdk.response.AckResolver;

/**
 * Splits the time part of a date-time (what follows the "T").
 */
public class DateTimeSplitter {

    /**
     * The time, then optionally a point and the fraction digits, then optionally the zone: "Z", or
     * an offset that starts with "+" or "-", either followed by a region in brackets.
     */
    private static final Pattern REGEX_TIME_NANO_AND_ZONE = Pattern.compile("^([^.Z+\\-]+)(?:\\.(\\d*))?([Z+\\-].*)?$");

    /**
     * For example "15:12:59.123+02:00" gives ("15:12:59", "123", "+02:00") and "9:3:5" gives
     * ("9:3:5", null, null).
     *
     * @return the time, the fraction digits or null, and the zone text or null.
     * @throws DataNormalizationException if the value does not have that shape; the caller records
     *                                    the error.
     */
    public static Triplet<String, String, String> splitTimeNanoAndZone(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
        Matcher matcher = REGEX_TIME_NANO_AND_ZONE.matcher(value);

        if (!matcher.matches())
            throw new DataNormalizationException();

        return new Triplet<>(matcher.group(1), matcher.group(2), matcher.group(3));
    }
}
