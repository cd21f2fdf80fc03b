package org.welvovel.sdk.response;

import java.text.MessageFormat;

/**
 * Errors for input that could not be accepted. Each message is a MessageFormat pattern, where a
 * doubled single quote prints one literal quote.
 */
public enum AckError {
    /**
     * In most entries {0} is the raw value and {1} the field name; the *_BLANK entries take only the
     * field name, as {0}.
     */
    BOOLEAN_BLANK(Type.CLIENT, "Boolean value provided for ''{0}'' is blank."),
    BOOLEAN_INVALID(Type.CLIENT, "Boolean value provided for ''{1}'' is invalid. This resource expected: true or false. Value: {0}"),
    BYTE_BLANK(Type.CLIENT, "Value provided for ''{0}'' is blank."),
    BYTE_CONTAINED_DECIMAL_POINT(Type.CLIENT, "Value provided for ''{1}'' contained a decimal point. This resource expected a whole number. Value: {0}"),
    BYTE_INVALID(Type.CLIENT, "Value provided for ''{1}'' is not a whole number. Value: {0}"),
    BYTE_OUT_OF_BOUNDS(Type.CLIENT, "Value provided for ''{1}'' is out of bounds. This resource expected: -128 to 127. Value: {0}"),
    DATE_BLANK(Type.CLIENT, "Date value provided for ''{0}'' is blank."),
    DATE_INVALID_FORMAT(Type.CLIENT, "Date value provided for ''{1}'' is invalid. This resource expected: yyyy-MM-dd. Value: {0}"),
    DATETIME_BLANK(Type.CLIENT, "Datetime value provided for ''{0}'' is blank."),
    DATETIME_INVALID_FORMAT(Type.CLIENT, "Datetime value provided for ''{1}'' is invalid. This resource expected: yyyy-MM-ddTHH:mm:ss. Value: {0}"),
    DATETIME_TIME_TOO_GRANULAR(Type.CLIENT, "Datetime value provided for ''{1}'' is too granular. This resource expected at most milliseconds. Value: {0}"),
    DECIMAL_BLANK(Type.CLIENT, "Decimal value provided for ''{0}'' is blank."),
    DECIMAL_INVALID(Type.CLIENT, "Decimal value provided for ''{1}'' is invalid. Value: {0}"),
    /**
     * {2} and {3} are the smallest and largest values allowed.
     */
    DECIMAL_OUT_OF_BOUNDS(Type.CLIENT, "Decimal value provided for ''{1}'' is out of bounds. This resource expected: {2} to {3}. Value: {0}"),
    /**
     * {2} and {3} are m and d of DECIMAL(m,d).
     */
    DECIMAL_TOO_GRANULAR(Type.CLIENT, "Decimal value provided for ''{1}'' has too many decimal places. This resource expected: DECIMAL({2},{3}). Value: {0}"),
    /**
     * {0} is the rejected value and {1} the largest number of entries allowed.
     */
    ENTRIES_OUT_OF_BOUNDS(Type.CLIENT, "Value provided for ''entries'' is out of bounds. This resource expected: 1 to {1}. Value: {0}"),
    /**
     * In the *_DESERIALIZATION_FAILURE entries {0} is the expected format and {1} the value received.
     */
    FIELD_DESERIALIZATION_FAILURE(Type.CLIENT, "Unable to read ''fields''. This resource expected: {0}. Value: {1}"),
    /**
     * {0} is the name as received and {1} the request parameter it came in.
     */
    FIELD_NAME_INVALID(Type.CLIENT, "Field ''{0}'' provided in ''{1}'' does not exist on this resource."),
    FILTER_DESERIALIZATION_FAILURE(Type.CLIENT, "Unable to read ''filters''. This resource expected: {0}. Value: {1}"),
    /**
     * {0} is the modifier received and {1} the field name.
     */
    FILTER_INVALID_MODIFIER(Type.CLIENT, "Filter modifier ''{0}'' provided for ''{1}'' does not exist."),
    FILTER_INVALID_MODIFIER_BLANK(Type.CLIENT, "Filter modifier provided for ''{0}'' is blank."),
    /**
     * {2} is the FilterType of the field.
     */
    FILTER_INVALID_MODIFIER_FOR_TYPE(Type.CLIENT, "Filter modifier ''{0}'' cannot be applied to ''{1}'', a field of type {2}."),
    FILTER_MISSING_MODIFIER(Type.CLIENT, "Filter for ''{0}'' is missing its modifier."),
    FILTER_MISSING_PRIMARY_VALUE(Type.CLIENT, "Filter for ''{0}'' is missing its value."),
    FILTER_MISSING_SECONDARY_VALUE(Type.CLIENT, "Filter for ''{0}'' is missing its second value."),
    FORBIDDEN(Type.CLIENT, "You do not have permission to access this resource."),
    INT_BLANK(Type.CLIENT, "Value provided for ''{0}'' is blank."),
    INT_CONTAINED_DECIMAL_POINT(Type.CLIENT, "Value provided for ''{1}'' contained a decimal point. This resource expected a whole number. Value: {0}"),
    INT_INVALID(Type.CLIENT, "Value provided for ''{1}'' is not a whole number. Value: {0}"),
    INT_OUT_OF_BOUNDS(Type.CLIENT, "Value provided for ''{1}'' is out of bounds. This resource expected: -2147483648 to 2147483647. Value: {0}"),
    LONG_BLANK(Type.CLIENT, "Value provided for ''{0}'' is blank."),
    LONG_CONTAINED_DECIMAL_POINT(Type.CLIENT, "Value provided for ''{1}'' contained a decimal point. This resource expected a whole number. Value: {0}"),
    LONG_INVALID(Type.CLIENT, "Value provided for ''{1}'' is not a whole number. Value: {0}"),
    LONG_OUT_OF_BOUNDS(Type.CLIENT, "Value provided for ''{1}'' is out of bounds. This resource expected: -9223372036854775808 to 9223372036854775807. Value: {0}"),
    PAGE_OUT_OF_BOUNDS(Type.CLIENT, "Value provided for ''page'' is out of bounds. This resource expected: 1 or more. Value: {0}"),
    /**
     * {0} is the URI that was asked for.
     */
    RESOURCE_NOT_FOUND(Type.CLIENT, "Resource not found: {0}"),
    SHORT_BLANK(Type.CLIENT, "Value provided for ''{0}'' is blank."),
    SHORT_CONTAINED_DECIMAL_POINT(Type.CLIENT, "Value provided for ''{1}'' contained a decimal point. This resource expected a whole number. Value: {0}"),
    SHORT_INVALID(Type.CLIENT, "Value provided for ''{1}'' is not a whole number. Value: {0}"),
    SHORT_OUT_OF_BOUNDS(Type.CLIENT, "Value provided for ''{1}'' is out of bounds. This resource expected: -32768 to 32767. Value: {0}"),
    SORT_DESERIALIZATION_FAILURE(Type.CLIENT, "Unable to read ''sort''. This resource expected: {0}. Value: {1}"),
    /**
     * {0} is the order received, {1} the field name, {2} and {3} the orders allowed.
     */
    SORT_ORDER_NOT_SUPPORTED(Type.CLIENT, "Sort order ''{0}'' provided for ''{1}'' is not supported. This resource expected: {2} or {3}."),
    STRING_ENUM_BLANK(Type.CLIENT, "Enum value provided for ''{0}'' is blank."),
    /**
     * {2} lists the values allowed.
     */
    STRING_ENUM_INVALID(Type.CLIENT, "Enum value provided for ''{1}'' is invalid. This resource expected one of: {2}. Value: {0}"),
    /**
     * {2} is the largest length allowed and {3} the length received.
     */
    STRING_MAX_LENGTH_EXCEEDED(Type.CLIENT, "Value provided for ''{1}'' is too long. This resource expected at most {2} characters but got {3}. Value: {0}"),
    UNAUTHORIZED(Type.CLIENT, "Your credentials are missing or invalid.");

    private final Type type;
    private final String message;

    AckError(Type type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Args fill placeholders by position, and a placeholder with no arg stays as literal "{n}".
     * Example: INT_INVALID.toString("x", "id") gives "INT_INVALID - Value provided for 'id' is not a
     * whole number. Value: x".
     */
    public String toString(String... args) {
        return name() + " - " + MessageFormat.format(message, (Object[]) args);
    }

    /**
     * The name and message of an error that takes no arguments, as toString(String...) gives them.
     */
    @Override
    public String toString() {
        return toString(new String[0]);
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    private enum Type {
        CLIENT,
        SERVER
    }

}
