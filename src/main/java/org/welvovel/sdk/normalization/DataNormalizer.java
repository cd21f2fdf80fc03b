/*
 * Turns raw text into typed values (length-checked strings, upper-case enum strings, booleans,
 * int/long/short/byte, fixed-scale decimals, dates and zoned date-times) and records every problem
 * on the caller's AckResolver. Most methods follow one path: trim (null becomes empty), reject
 * blank input with a type-specific error, check the shape, then repair tolerable deviations (case,
 * leading zeros, surplus zero digits, single-digit date or time parts) while adding a warning. On
 * failure they add an error and throw a DataNormalizationException that carries no message, so
 * callers must read the resolver for details. The four whole-number methods share
 * convertToWholeNumber; the date and date-time methods share getModifiedDateParts.
 */
package org.welvovel.sdk.normalization;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.welvovel.base.enums.TimeZone;
import org.welvovel.base.helper.Pair;
import org.welvovel.base.helper.Triplet;
import org.welvovel.base.utils.UtilsRegex;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.response.AckWarning;

/**
 * Data Normalization Methods (String, Boolean, Integer, Long, Short, Byte, Decimal, Date, DateTime, Enums)
 * 
 */
public class DataNormalizer {

	/**
	 * Joins the allowed enum values into the text of the invalid-enum error.
	 */
	public static final String ENUM_SEPARATOR = ", ";

	/**
	 * Optional minus followed only by digits.
	 */
	private static final Pattern REGEX_INTEGER = Pattern.compile("^(-)?\\d+$");
	/**
	 * Optional minus followed by any mix of digits and dots, so "1.2.3" or "." also match; callers
	 * reject those by counting dots or splitting.
	 */
	private static final Pattern REGEX_DECIMAL = Pattern.compile("^(-)?[\\d\\.]+$");
	/**
	 * All zeros; used to test the decimal digits that would be cut off.
	 */
	private static final Pattern REGEX_ZEROS = Pattern.compile("^[0]+$");
	/**
	 * Three digits followed by one or more zeros, e.g. "1230" passes while "1234" fails; fractions
	 * longer than milliseconds pass only this way.
	 */
	private static final Pattern REGEX_MILLISECONDS = Pattern.compile("^\\d{3}0+$");

	/**
	 * Normalize and validate String (no length validation)
	 * 
	 * @param value
	 * @param element
	 * @param ackResolver
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static String normalizeString(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		// A limit of 0 disables the length check.
		return normalizeString(value, element, ackResolver, 0);
	}

	/**
	 * Normalize and validate String with Length
	 * 
	 * @param value
	 * @param element
	 * @param ackResolver
	 * @param maxLength 0 will allow unlimited string length
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static String normalizeString(String value, String element, AckResolver ackResolver, Integer maxLength) throws DataNormalizationException {
		// The value is neither trimmed nor null-checked; it is read only when a positive limit is
		// set, and it is returned exactly as given when within the limit.
		if (maxLength != null && maxLength > 0 && value.length() > maxLength) {
			ackResolver.addError(AckError.STRING_MAX_LENGTH_EXCEEDED, value, element, String.valueOf(maxLength), String.valueOf(value.length()));
			throw new DataNormalizationException();
		}

		return value;
	}

	/**
	 * Normalize and validate String Enum
	 * 
	 * @param value
	 * @param element
	 * @param ackResolver
	 * @param enumValues
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static String normalizeStringEnum(String value, String element, AckResolver ackResolver, List<String> enumValues) throws DataNormalizationException {
		// Turns null into "", so the blank check below reports it.
		value = trimWhitespace(value);

		// Matching uses the upper-case form, so enumValues must hold upper-case entries; "red"
		// matches "RED" and only earns a warning.
		String valueUpperCase = value.toUpperCase();

		checkValueIsNotBlank(valueUpperCase, ackResolver, AckError.STRING_ENUM_BLANK, element);

		if (!enumValues.contains(valueUpperCase)) {
			// The error quotes the trimmed input as typed and the allowed values joined with ", ".
			ackResolver.addError(AckError.STRING_ENUM_INVALID, value, element, StringUtils.join(enumValues, ENUM_SEPARATOR));
			throw new DataNormalizationException();
		}

		// Warns only when the input differed from its upper-case form.
		if (!value.equals(valueUpperCase)) {
			ackResolver.addWarning(AckWarning.STRING_ENUM_NOT_UPPERCASE, value, valueUpperCase, element);
		}

		return valueUpperCase;
	}

	/**
	 * Normalize and validate Boolean
	 * 
	 * @param value
	 * @param element
	 * @param ackResolver
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static boolean normalizeBoolean(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		value = trimWhitespace(value);

		String valueLowercase = value.toLowerCase();

		checkValueIsNotBlank(valueLowercase, ackResolver, AckError.BOOLEAN_BLANK, element);

		// Only "true" or "false" in any case pass; "TRUE" is accepted with a warning, "1" or "yes"
		// are errors.
		if (!valueLowercase.equals("true") && !valueLowercase.equals("false")) {
			ackResolver.addError(AckError.BOOLEAN_INVALID, value, element);
			throw new DataNormalizationException();
		}

		if (!value.equals(valueLowercase)) {
			ackResolver.addWarning(AckWarning.BOOLEAN_NOT_LOWERCASE, value, value.toLowerCase(), element);
		}

		return Boolean.valueOf(valueLowercase);
	}

	/**
	 * Normalize and validate int
	 * 
	 * @param value
	 * @param element
	 * @param ackResolver
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static int normalizeInt(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		// After convertToWholeNumber the text is an optional minus and digits with leading zeros
		// removed, so parseInt fails here only on overflow, e.g. "2147483648" gives
		// INT_OUT_OF_BOUNDS. Its own DataNormalizationException passes through untouched.
		try {
			value = convertToWholeNumber(value, element, ackResolver, AckError.INT_CONTAINED_DECIMAL_POINT, AckError.INT_INVALID, AckError.INT_BLANK,
					AckWarning.INT_CONTAINED_LEADING_ZEROS);
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			// Reports the stripped value, e.g. "00002147483648" appears as "2147483648".
			ackResolver.addError(AckError.INT_OUT_OF_BOUNDS, value, element);
			throw new DataNormalizationException();
		}
	}

	/**
	 * Normalize and validate long
	 * 
	 * @param value
	 * @param element
	 * @param ackResolver
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static long normalizeIntBig(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		// Same flow as normalizeInt; only values past the long range reach the catch.
		try {
			value = convertToWholeNumber(value, element, ackResolver, AckError.LONG_CONTAINED_DECIMAL_POINT, AckError.LONG_INVALID, AckError.LONG_BLANK,
					AckWarning.LONG_CONTAINED_LEADING_ZEROS);
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			ackResolver.addError(AckError.LONG_OUT_OF_BOUNDS, value, element);
			throw new DataNormalizationException();
		}
	}

	/**
	 * Normalize and validate short
	 * 
	 * @param value
	 * @param ackResolver
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static short normalizeIntSmall(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		// Same flow as normalizeInt; values outside -32768..32767 reach the catch.
		try {
			value = convertToWholeNumber(value, element, ackResolver, AckError.SHORT_CONTAINED_DECIMAL_POINT, AckError.SHORT_INVALID, AckError.SHORT_BLANK,
					AckWarning.SHORT_CONTAINED_LEADING_ZEROS);
			return Short.parseShort(value);
		} catch (NumberFormatException e) {
			ackResolver.addError(AckError.SHORT_OUT_OF_BOUNDS, value, element);
			throw new DataNormalizationException();
		}
	}

	/**
	 * Normalize and validate byte
	 * 
	 * @param value
	 * @param ackResolver
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static byte normalizeIntTiny(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		// Same flow as normalizeInt; values outside -128..127 reach the catch.
		try {
			value = convertToWholeNumber(value, element, ackResolver, AckError.BYTE_CONTAINED_DECIMAL_POINT, AckError.BYTE_INVALID, AckError.BYTE_BLANK,
					AckWarning.BYTE_CONTAINED_LEADING_ZEROS);
			return Byte.parseByte(value);
		} catch (NumberFormatException e) {
			ackResolver.addError(AckError.BYTE_OUT_OF_BOUNDS, value, element);
			throw new DataNormalizationException();
		}
	}

	/**
	 * Normalize and validate decimal
	 * 
	 * @param value
	 * @param ackResolver
	 * @param decimalDistribution
	 * @return
	 * @throws DataNormalizationException
	 */
	public final static BigDecimal normalizeDecimal(String value, String element, AckResolver ackResolver, Pair decimalDistribution) throws DataNormalizationException {
		value = trimWhitespace(value);

		checkValueIsNotBlank(value, ackResolver, AckError.DECIMAL_BLANK, element);

		// Zeros are stripped before the shape check, so an input later rejected can still leave a
		// leading-zeros warning; "00.5" becomes ".5" here.
		String valueWithLeadingZerosRemoved = removeLeadingZeros(value, element, ackResolver, AckWarning.DECIMAL_CONTAINED_LEADING_ZEROS);

		// The key m is only handed to messages and to DecimalHelper; the value d is the exact
		// number of decimal places the result carries.
		int m = (Integer) decimalDistribution.getKey();
		int d = (Integer) decimalDistribution.getValue();

		// A whole number matches REGEX_DECIMAL too, gets d zeros appended below ("12" becomes "12.00"
		// for d = 2) and is checked against min/max like any other value.
		if (UtilsRegex.stringMatchesRegex(valueWithLeadingZerosRemoved, REGEX_DECIMAL)) {
			BigDecimal fin;

			// split drops trailing empty pieces: "12." gives one part and is handled as a whole
			// number, "." gives none and "1.2.3" gives three, both falling to DECIMAL_INVALID.
			String[] parts = valueWithLeadingZerosRemoved.split("\\.");

			if (parts.length == 1) {
				fin = new BigDecimal(parts[0] + "." + StringUtils.repeat("0", d));

			} else if (parts.length == 2) {
				// Restores the integer digit that removeLeadingZeros leaves out: ".5" becomes
				// "0.5" and "-.5" becomes "-0.5".
				if (parts[0].equals("-")) {
					parts[0] = "-0";
				} else if (parts[0].equals("")) {
					parts[0] = "0";
				}

				boolean partsNegative = false;
				// Sign is held aside so padding and truncation act on digits only; it is put back
				// when the BigDecimal is built.
				if (parts[0].substring(0, 1).equals("-")) {
					parts[0] = parts[0].substring(1);
					partsNegative = true;
				}

				/** value has MORE decimal places than allowed */
				if (parts[1].length() > d) {
					// Surplus digits are allowed only if all zeros: with d = 2, "1.2300" becomes
					// "1.23" with a warning, while "1.234" is DECIMAL_TOO_GRANULAR.
					if (!UtilsRegex.stringMatchesRegex(parts[1].substring(d), REGEX_ZEROS)) {
						ackResolver.addError(AckError.DECIMAL_TOO_GRANULAR, valueWithLeadingZerosRemoved, element, String.valueOf(m), String.valueOf(d));
						throw new DataNormalizationException();
					}

					parts[1] = parts[1].substring(0, d);
					ackResolver.addWarning(AckWarning.DECIMAL_CONTAINED_TRAILING_ZEROS, valueWithLeadingZerosRemoved, (partsNegative ? "-" : "") + parts[0] + "." + parts[1], element, String.valueOf(m), String.valueOf(d));

				/** value has FEWER decimal places than allowed */
				} else if (parts[1].length() < d) {
					// With d = 2, "1.5" becomes "1.50", so every accepted value has scale d.
					parts[1] = parts[1] + StringUtils.repeat("0", d - parts[1].length());
				}

				fin = new BigDecimal((partsNegative ? "-" : "") + parts[0] + "." + parts[1]);

			} else {
				ackResolver.addError(AckError.DECIMAL_INVALID, valueWithLeadingZerosRemoved, element);
				throw new DataNormalizationException();
			}

			// Bounds come from the same distribution; the check below is inclusive at both ends.
			BigDecimal min = DecimalHelper.getMinimumAllowedValue(decimalDistribution);
			BigDecimal max = DecimalHelper.getMaximumAllowedValue(decimalDistribution);

			if (fin.compareTo(min) == -1 || fin.compareTo(max) == 1) {
				ackResolver.addError(AckError.DECIMAL_OUT_OF_BOUNDS, valueWithLeadingZerosRemoved, element, String.valueOf(min), String.valueOf(max));
				throw new DataNormalizationException();
			}

			return fin;
		}

		// Reached for text outside REGEX_DECIMAL, e.g. "1e5" or "abc".
		ackResolver.addError(AckError.DECIMAL_INVALID, valueWithLeadingZerosRemoved, element);
		throw new DataNormalizationException();
	}

	/**
	 * Normalize and validate LocalDate
	 * 
	 * @param value (e.g., 2019-12-05)
	 * @param element
	 * @param ackResolver
	 * @return LocalDate
	 * @throws DataNormalizationException
	 */
	public final static LocalDate normalizeDate(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		// Null or whitespace-only input skips to DATE_BLANK below.
		if (value != null && !value.trim().equals("")) {
			value = trimWhitespace(value);

			try {
				/** try straightforward conversion with a conventional format */
				return LocalDate.parse(value);

			} catch (Exception e1) {
				/** attempt to pad unconventional year, month and day parts */
				try {
					// Pads short parts and checks lengths: "2019-1-5" becomes 2019-01-05 with a
					// warning. LocalDate.of still rejects impossible dates such as month 13, and a
					// date that failed the strict parse for its values (e.g. "2019-02-30") fails
					// here too.
					String[] datePartsModified = getModifiedDateParts(value.split("-"));

					LocalDate modifiedDate = LocalDate.of(Integer.parseInt(datePartsModified[0]), Integer.parseInt(datePartsModified[1]), Integer.parseInt(datePartsModified[2]));

					ackResolver.addWarning(AckWarning.DATE_UNCONVENTIONAL_FORMAT, value, modifiedDate.toString(), element);

					return modifiedDate;

				} catch (DataNormalizationException | NumberFormatException | DateTimeException e) {
					ackResolver.addError(AckError.DATE_INVALID_FORMAT, value, element);
					throw new DataNormalizationException();
				}
			}
		}

		ackResolver.addError(AckError.DATE_BLANK, element);
		throw new DataNormalizationException();
	}

	/**
	 * Normalize and validate ZonedDateTime with default timezone set to UTC (e.g., 2017-12-05T15:12:59.000Z)
	 * 
	 * @param value (e.g., format: yyyy-MM-ddTHH:mm:ss.SSSZ)
	 * @param element
	 * @param ackResolver
	 * @return ZonedDateTime
	 * @throws DataNormalizationException
	 */
	public final static ZonedDateTime normalizeDateTime(String value, String element, AckResolver ackResolver) throws DataNormalizationException {
		return normalizeDateTime(value, element, ackResolver, TimeZone.UTC);
	}

	/**
	 * Normalize and validate ZonedDateTime with default timezone set to input TimeZone
	 * 
	 * @param value (e.g., format: yyyy-MM-ddTHH:mm:ss.SSSZ)
	 * @param element
	 * @param ackResolver
	 * @param timeZone default timezone to use if value is not specified
	 * @return ZonedDateTime
	 * @throws DataNormalizationException
	 */
	public final static ZonedDateTime normalizeDateTime(String value, String element, AckResolver ackResolver, TimeZone timeZone) throws DataNormalizationException {
		if (value != null && !value.trim().equals("")) {
			value = trimWhitespace(value);

			// Kept so the generic format error below is added only when no helper already recorded
			// a more specific one, such as DATETIME_TIME_TOO_GRANULAR.
			int initialErrorCount = ackResolver.getErrors().size();

			try {
				boolean dateUnconventional = false;

				// Exactly one "T" is required; "2019-01-01T" splits to a single part because
				// trailing empty pieces are dropped.
				String[] dateTimeSplit = value.split("T");
				if (dateTimeSplit.length != 2) {
					throw new DataNormalizationException();
				}

				String[] dateParts = dateTimeSplit[0].split("-");
				String[] datePartsModified = getModifiedDateParts(dateParts);

				// Padding changed the date text, e.g. "2019-1-5", so a warning is added once the
				// final string is known.
				if (!StringUtils.join(dateParts, "-").equals(StringUtils.join(datePartsModified, "-"))) {
					dateUnconventional = true;
				}

				// First holds the hour:minute:second text, second the fraction digits, third the
				// zone text or null.
				Triplet<String, String, String> timeSecondsAndZone = DateTimeSplitter.splitTimeNanoAndZone(dateTimeSplit[1], element, ackResolver);

				// Pads each part to two characters but checks no ranges; the final ISO parse
				// rejects values such as hour 25.
				String[] timePartsModified = getModifiedTimeParts(timeSecondsAndZone.getFirst().split(":"));
				String time = StringUtils.join(timePartsModified, ":");

				String milliseconds = timeSecondsAndZone.getSecond();
				String zone = timeSecondsAndZone.getThird(); // zone id or zone offset

				// Without a zone in the input, UTC is used, or the UTC display form followed by
				// the default zone's display form in brackets, the offset-then-[region] shape
				// ISO_ZONED_DATE_TIME accepts.
				if (zone == null) {
					if (timeZone.equals(TimeZone.UTC)) {
						zone = TimeZone.UTC.getZoneIdDisplay();
					} else {
						zone = TimeZone.UTC.getZoneIdDisplay() + "[" + timeZone.getZoneIdDisplay() + "]";
					}
				}

				if (milliseconds == null || milliseconds.equals("")) {
					milliseconds = "000"; /** default */
				} else {
					// A short fraction is right-padded, so "5" means 500 ms; "123000" is cut to
					// "123".
					if (milliseconds.length() < 3) {
						milliseconds = StringUtils.rightPad(milliseconds, 3, "0");
					} else if (milliseconds.length() > 3) {
						if (!UtilsRegex.stringMatchesRegex(milliseconds, REGEX_MILLISECONDS)) {
							ackResolver.addError(AckError.DATETIME_TIME_TOO_GRANULAR, value, element);
							throw new DataNormalizationException();
						}
						milliseconds = milliseconds.substring(0, 3);
					}
				}

				// E.g. "2019-1-5T9:3:5" with no zone and UTC default gives
				// "2019-01-05T09:03:05.000" plus the UTC zone text.
				String finalDatetimeString = StringUtils.join(datePartsModified, "-") + "T" + time + "." + milliseconds + zone;

				if (dateUnconventional) {
					ackResolver.addWarning(AckWarning.DATETIME_UNCONVENTIONAL_FORMAT, value, finalDatetimeString , element);
				}

				try {
					// This parse enforces field ranges and zone validity; any failure becomes the
					// generic format error.
					return ZonedDateTime.parse(finalDatetimeString, DateTimeFormatter.ISO_ZONED_DATE_TIME);
				} catch (Exception e) {
					throw new DataNormalizationException();
				}

			} catch (DataNormalizationException | NumberFormatException e) {

				/** only include this error if no other errors have been recorded */
				if (ackResolver.getErrors().size() == initialErrorCount) {
					ackResolver.addError(AckError.DATETIME_INVALID_FORMAT, value, element);
				}

				// NumberFormatException from non-numeric date parts ends up here as well.
				throw new DataNormalizationException();
			}
		}

		ackResolver.addError(AckError.DATETIME_BLANK, element);
		throw new DataNormalizationException();
	}

	//// INTERNAL HELPERS ////

	private static String convertToWholeNumber(final String value, final String element, AckResolver ackResolver, AckError containsDecimalPointError, AckError invalidError, AckError blankError, AckWarning containsLeadingZerosWarning) throws DataNormalizationException {
		// The integer pattern is tried first; the decimal pattern then separates "12.5"
		// (decimal-point error) from plain garbage.
		String valueModified = trimWhitespace(value);

		checkValueIsNotBlank(valueModified, ackResolver, blankError, element);

		if (UtilsRegex.stringMatchesRegex(valueModified.trim(), REGEX_INTEGER)) {
			/** check for leading zeros */
			valueModified = removeLeadingZeros(valueModified, element, ackResolver, containsLeadingZerosWarning);

			return valueModified;

		} else if (UtilsRegex.stringMatchesRegex(valueModified.trim(), REGEX_DECIMAL)) {
			/** check for leading zeros */
			valueModified = removeLeadingZeros(valueModified, element, ackResolver, containsLeadingZerosWarning);

			/** a whole number may not contain a decimal point */
			int decimalPointMatches = StringUtils.countMatches(valueModified, ".");
			if (decimalPointMatches == 0) {
				return valueModified;
			} else if (decimalPointMatches == 1) {
				// Only a single dot reaches this error, reported with leading zeros removed, e.g.
				// "007.5" as "7.5"; several dots fall through to the invalid error.
				ackResolver.addError(containsDecimalPointError, valueModified, element);
				throw new DataNormalizationException();
			}
		}

		// E.g. "abc", "1e3" or "1.2.3".
		ackResolver.addError(invalidError, valueModified, element);
		throw new DataNormalizationException();
	}

	/**
	 * Requires a non-empty value, since the first character is read; every caller runs the blank
	 * check first. E.g. "-007" gives "-7" and a warning quoting "-007".
	 */
	private static String removeLeadingZeros(String value, String element, AckResolver ackResolver, AckWarning containsLeadingZerosWarning) {
		boolean valueNegative = false;
		if (value.substring(0, 1).equals("-")) {
			value = value.substring(1);
			valueNegative = true;
		}

		/** a plain zero is returned without any negative sign */
		if (value.equals("0")) {
			// "-0" comes back as "0" with no warning.
			return value;
		} else if (value.length() >= 2 && value.substring(0, 2).equals("0.")) { /** return 0.0000011 etc. with or without a negative */
			// Values below one such as "-0.5" are returned unchanged and without a warning.
			return (valueNegative ? "-" : "") + value;
		}

		String valueWithoutLeadingZeros = StringUtils.stripStart(value, "0");
		if (valueWithoutLeadingZeros.equals("") && !value.equals("")) {
			valueWithoutLeadingZeros = "0"; /** string was "000000"; a lone "-" stays as it is */
		}

		// The sign is dropped when the result is zero, so "-000" gives "0".
		String adjustedAmount = ((valueNegative && !valueWithoutLeadingZeros.equals("0")) ? "-" : "") + valueWithoutLeadingZeros;

		// Warns only when zeros were actually removed; the quoted original keeps its sign.
		if (!value.equals(valueWithoutLeadingZeros)) {
			ackResolver.addWarning(containsLeadingZerosWarning, ((valueNegative) ? "-" : "") + value, adjustedAmount, element);
		}

		return adjustedAmount;
	}

	private static String[] getModifiedDateParts(String[] dateParts) throws DataNormalizationException {
		// Exactly three parts are needed, so the default branch below cannot be reached.
		if (dateParts.length != 3) {
			throw new DataNormalizationException();
		}

		int idx = -1;
		String[] datePartsModified = new String[3];

		for (String datePart : dateParts) {
			// Empty parts (e.g. from "2019--05") or parts with surrounding spaces are rejected;
			// non-numeric parts make parseInt throw NumberFormatException, which callers catch.
			if (datePart == null || datePart.equals("") || !datePart.trim().equals(datePart)) {
				throw new DataNormalizationException();
			}

			switch(++idx) {
				case 0: // year
					if (Integer.parseInt(datePart) < 0) {
						throw new DataNormalizationException();
					}

					// Year of up to four characters is zero-padded: "19" becomes "0019"; longer
					// years are rejected.
					if (datePart.length() <= 4) {
						datePartsModified[idx] = StringUtils.leftPad(datePart, 4, "0");
					} else {
						throw new DataNormalizationException();
					}
					break;

				case 1: // month
				case 2: // day
					// Month and day must be positive and at most two characters, "5" becomes "05";
					// upper limits are left to LocalDate or the ISO parse.
					if (Integer.parseInt(datePart) <= 0) {
						throw new DataNormalizationException();
					}

					if (datePart.length() <= 2) {
						datePartsModified[idx] = StringUtils.leftPad(datePart, 2, "0");
					} else {
						throw new DataNormalizationException();
					}
					break;

				default:
					throw new RuntimeException(MessageFormat.format("Index out of bounds: {0} — This statement should never be reached.", idx));
			}
		}

		return datePartsModified;
	}

	private static String[] getModifiedTimeParts(String[] timeParts) throws DataNormalizationException {
		// Needs hour, minute and second; "09:03" without seconds is rejected. Digits are not
		// checked here.
		if (timeParts.length != 3) {
			throw new DataNormalizationException();
		}

		int idx = -1;
		String[] timePartsModified = new String[3];

		for (String timePart : timeParts) {
			if (timePart == null || timePart.equals("") || !timePart.trim().equals(timePart)) {
				throw new DataNormalizationException();
			}

			if (timePart.length() <= 2) {
				/** add leading zero when only a single digit: e.g., set "9:3:5" to "09:03:05" */
				timePartsModified[++idx] = StringUtils.leftPad(timePart, 2, "0");
			} else {
				throw new DataNormalizationException();
			}
		}

		return timePartsModified;
	}

	private static String trimWhitespace(String value) {
		// Null is mapped to "" so later steps can call String methods without a null check.
		if (value == null) {
			return "";
		}

		return value.trim();
	}

	private static void checkValueIsNotBlank(String value, AckResolver ackResolver, AckError blankErrorMessage, String element) throws DataNormalizationException {
		// The blank error carries only the element name, not the value.
		if (value.trim().equals("")) {
			ackResolver.addError(blankErrorMessage, element);
			throw new DataNormalizationException();
		}
	}

}
