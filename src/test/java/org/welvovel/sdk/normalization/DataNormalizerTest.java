/*
 * Tests the static DataNormalizer methods that turn input strings into booleans, ints, decimals,
 * dates, date-times, strings and string enums, reporting to an AckResolver. Accepted input returns
 * the value and adds at most one warning when the input was rewritten; refused input throws
 * DataNormalizationException and adds exactly one error. The helpers match each message by its
 * leading name and required parts, and they replace the resolver so that each check sees only what
 * the latest call added.
 */
package org.welvovel.sdk.normalization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.welvovel.base.enums.TimeZone;
import org.welvovel.base.helper.Pair;
import org.welvovel.sdk.response.AckResolver;

class DataNormalizerTest {

    /**
     * Precision 4 and scale 2, shown in messages as DECIMAL(4,2): two digits before the point and
     * two after, so the range is -99.99 to 99.99.
     */
    private static final Pair<Integer, Integer> DECIMAL_4_2 = Pair.of(4, 2);

    /**
     * Replaced before each test and by the helpers; the lambdas read this field when they run.
     */
    private AckResolver ack;

    @BeforeEach
    void setUp() {
        ack = new AckResolver();
    }

    /** Asserts the call is refused with exactly one error, which starts with the given name and contains the given parts. */
    private void assertRefused(Executable call, String errorName, String... parts) {
        // The fresh resolver is set before the call runs, and each lambda reads the ack field at
        // that point, so the call reports here and earlier warnings do not count.
        ack = new AckResolver();
        assertThrows(DataNormalizationException.class, call);
        // Exactly one error is required, so a call that adds a second error or a warning alongside
        // it fails too.
        assertEquals(1, ack.getErrors().size(), ack.getErrors().toString());
        String error = ack.getErrors().get(0);
        assertTrue(error.startsWith(errorName), error);
        for (String part : parts)
            assertTrue(error.contains(part), error);
    }

    /** Asserts exactly one warning was added since the last reset, then resets the resolver. */
    private void assertOneWarning(String warningName, String... parts) {
        assertEquals(1, ack.getWarnings().size(), ack.getWarnings().toString());
        assertTrue(ack.getErrors().isEmpty(), ack.getErrors().toString());
        String warning = ack.getWarnings().get(0);
        assertTrue(warning.startsWith(warningName), warning);
        for (String part : parts)
            assertTrue(warning.contains(part), warning);
        // Reset so that the next assertNoAck or assertOneWarning only sees later calls.
        ack = new AckResolver();
    }

    private void assertNoAck() {
        assertTrue(ack.getErrors().isEmpty(), ack.getErrors().toString());
        assertTrue(ack.getWarnings().isEmpty(), ack.getWarnings().toString());
    }

    @Test
    void normalizeBoolean() throws Exception {
        assertFalse(DataNormalizer.normalizeBoolean("false", "active", ack));
        assertNoAck();

        // " TRUE " is trimmed and lower-cased, but only one warning is expected, so the trim adds
        // none of its own; the message quotes the trimmed TRUE.
        assertTrue(DataNormalizer.normalizeBoolean(" TRUE ", "active", ack));
        assertOneWarning("BOOLEAN_NOT_LOWERCASE", "'active'", "TRUE was interpreted as → true");

        assertRefused(() -> DataNormalizer.normalizeBoolean("yes", "active", ack), "BOOLEAN_INVALID", "'active'", "Value: yes");
        // Whitespace only gives BOOLEAN_BLANK, not BOOLEAN_INVALID.
        assertRefused(() -> DataNormalizer.normalizeBoolean("  ", "active", ack), "BOOLEAN_BLANK", "'active'");
    }

    @Test
    void normalizeWholeNumber() throws Exception {
        assertEquals(-42, DataNormalizer.normalizeInt("-42", "n", ack));
        assertNoAck();

        assertEquals(7, DataNormalizer.normalizeInt("007", "n", ack));
        assertOneWarning("INT_CONTAINED_LEADING_ZEROS", "007 was interpreted as → 7");

        // A single point gets its own error, while "1.2.3" with two points is simply INT_INVALID.
        assertRefused(() -> DataNormalizer.normalizeInt("1.5", "n", ack), "INT_CONTAINED_DECIMAL_POINT", "'n'", "1.5");
        assertRefused(() -> DataNormalizer.normalizeInt("1.2.3", "n", ack), "INT_INVALID", "1.2.3");
        assertRefused(() -> DataNormalizer.normalizeInt("abc", "n", ack), "INT_INVALID", "abc");
        // 2147483648 is Integer.MAX_VALUE + 1, so it is reported as out of bounds rather than
        // invalid.
        assertRefused(() -> DataNormalizer.normalizeInt("2147483648", "n", ack), "INT_OUT_OF_BOUNDS", "2147483648");
    }

    @Test
    void normalizeDecimal() throws Exception {
        // BigDecimal.equals compares scale, so these assertions also require the result at scale
        // 2: "12" becomes 12.00 and "1.5" becomes 1.50.
        assertEquals(new BigDecimal("12.00"), DataNormalizer.normalizeDecimal("12", "price", ack, DECIMAL_4_2));
        assertEquals(new BigDecimal("1.50"), DataNormalizer.normalizeDecimal("1.5", "price", ack, DECIMAL_4_2));
        assertNoAck();

        // The sign is kept and the extra leading zeros are dropped: "-00.5" becomes -0.50 with one
        // warning.
        assertEquals(new BigDecimal("-0.50"), DataNormalizer.normalizeDecimal("-00.5", "price", ack, DECIMAL_4_2));
        assertOneWarning("DECIMAL_CONTAINED_LEADING_ZEROS", "'price'", "-00.5");

        // Zeros beyond scale 2 are dropped with a warning, 1.2300 becoming 1.23; a nonzero third
        // decimal, as in 1.234 below, is refused instead.
        assertEquals(new BigDecimal("1.23"), DataNormalizer.normalizeDecimal("1.2300", "price", ack, DECIMAL_4_2));
        assertOneWarning("DECIMAL_CONTAINED_TRAILING_ZEROS", "DECIMAL(4,2)", "1.2300 was interpreted as → 1.23");

        assertRefused(() -> DataNormalizer.normalizeDecimal("1.234", "price", ack, DECIMAL_4_2), "DECIMAL_TOO_GRANULAR", "DECIMAL(4,2)", "1.234");
        // 100.00 needs three integer digits where DECIMAL(4,2) allows two; the message states the
        // range -99.99 to 99.99.
        assertRefused(() -> DataNormalizer.normalizeDecimal("100.00", "price", ack, DECIMAL_4_2), "DECIMAL_OUT_OF_BOUNDS", "-99.99 to 99.99");
        // A syntactically valid number that is too large gives OUT_OF_BOUNDS, not INVALID.
        assertRefused(() -> DataNormalizer.normalizeDecimal("12345", "price", ack, DECIMAL_4_2), "DECIMAL_OUT_OF_BOUNDS", "12345");
        assertRefused(() -> DataNormalizer.normalizeDecimal("1.2.3", "price", ack, DECIMAL_4_2), "DECIMAL_INVALID", "1.2.3");
        // A comma is not accepted as the decimal separator.
        assertRefused(() -> DataNormalizer.normalizeDecimal("1,5", "price", ack, DECIMAL_4_2), "DECIMAL_INVALID", "1,5");
    }

    @Test
    void normalizeDate() throws Exception {
        assertEquals(LocalDate.of(2019, 12, 5), DataNormalizer.normalizeDate("2019-12-05", "day", ack));
        assertNoAck();

        // A month and day without zero padding are accepted with a warning that shows the padded
        // form.
        assertEquals(LocalDate.of(2019, 1, 5), DataNormalizer.normalizeDate("2019-1-5", "day", ack));
        assertOneWarning("DATE_UNCONVENTIONAL_FORMAT", "'day'", "2019-1-5 was interpreted as → 2019-01-05");

        // Month 13 is refused as a format error, not a bounds error.
        assertRefused(() -> DataNormalizer.normalizeDate("2019-13-1", "day", ack), "DATE_INVALID_FORMAT", "2019-13-1");
        assertRefused(() -> DataNormalizer.normalizeDate(" ", "day", ack), "DATE_BLANK", "'day'");
    }

    @Test
    void normalizeDateTime() throws Exception {
        // Without an offset the result is in UTC; an explicit offset such as +02:00 is kept.
        assertEquals(ZonedDateTime.of(2019, 12, 5, 15, 12, 59, 0, ZoneOffset.UTC),
                DataNormalizer.normalizeDateTime("2019-12-05T15:12:59", "at", ack));
        assertEquals(ZonedDateTime.of(2019, 12, 5, 15, 12, 59, 0, ZoneOffset.ofHours(2)),
                DataNormalizer.normalizeDateTime("2019-12-05T15:12:59+02:00", "at", ack));
        // Fraction ".5" means 500,000,000 nanoseconds.
        assertEquals(500_000_000, DataNormalizer.normalizeDateTime("2019-12-05T15:12:59.5", "at", ack).getNano());
        // Six fraction digits whose last three are zero are accepted without a warning, while
        // ".1234" at the refusal below is too granular.
        assertEquals(123_000_000, DataNormalizer.normalizeDateTime("2019-12-05T15:12:59.123000", "at", ack).getNano());
        // The TimeZone overload applies to input without an offset; EST yields the zone
        // America/New_York.
        assertEquals(ZoneId.of("America/New_York"),
                DataNormalizer.normalizeDateTime("2019-12-05T15:12:59", "at", ack, TimeZone.EST).getZone());
        // None of the five date-time calls above added a warning or an error.
        assertNoAck();

        assertEquals(ZonedDateTime.of(2019, 1, 5, 9, 3, 5, 0, ZoneOffset.UTC),
                DataNormalizer.normalizeDateTime("2019-1-5T9:3:5", "at", ack));
        // The warning shows the normalized value with padded fields, milliseconds and Z.
        assertOneWarning("DATETIME_UNCONVENTIONAL_FORMAT", "'at'", "2019-01-05T09:03:05.000Z");

        assertRefused(() -> DataNormalizer.normalizeDateTime("2019-12-05T15:12:59.1234", "at", ack), "DATETIME_TIME_TOO_GRANULAR", "1234");
        // A space instead of T between date and time is refused.
        assertRefused(() -> DataNormalizer.normalizeDateTime("2019-12-05 15:12:59", "at", ack), "DATETIME_INVALID_FORMAT", "'at'");
        assertRefused(() -> DataNormalizer.normalizeDateTime("", "at", ack), "DATETIME_BLANK", "'at'");
    }

    @Test
    void normalizeString() throws Exception {
        assertEquals("abcde", DataNormalizer.normalizeString("abcde", "name", ack, 5));
        assertNoAck();

        // Five characters is exactly the limit and passes; six are refused, and the message gives
        // both counts.
        assertRefused(() -> DataNormalizer.normalizeString("abcdef", "name", ack, 5), "STRING_MAX_LENGTH_EXCEEDED", "at most 5 characters but got 6");
    }

    @Test
    void normalizeStringEnum() throws Exception {
        List<String> values = List.of("UTC", "EST");

        assertEquals("EST", DataNormalizer.normalizeStringEnum("EST", "zone", ack, values));
        assertNoAck();

        // Trimmed and upper-cased with a single warning, as with booleans.
        assertEquals("EST", DataNormalizer.normalizeStringEnum(" est ", "zone", ack, values));
        assertOneWarning("STRING_ENUM_NOT_UPPERCASE", "'zone'", "est was interpreted as → EST");

        // The error lists the allowed values in the order of the given list.
        assertRefused(() -> DataNormalizer.normalizeStringEnum("GMT", "zone", ack, values), "STRING_ENUM_INVALID", "one of: UTC, EST", "GMT");
        // null is reported as blank.
        assertRefused(() -> DataNormalizer.normalizeStringEnum(null, "zone", ack, values), "STRING_ENUM_BLANK", "'zone'");
    }
}
