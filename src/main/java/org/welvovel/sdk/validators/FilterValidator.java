/*
 * Parses a filter query parameter into a FilterContainer of typed, normalized filters. deserialize
 * reads the JSON as either one filter or a list of filters. validateDeserializedData then checks
 * each entry's field, modifier and value count in order. filterType and modifierValidForType map
 * the column's DataType to a FilterType and its allowed modifiers, and assembleFilter normalizes
 * the values through normalize before building the Filter. A bad single filter is recorded on the
 * AckResolver and skipped, while a malformed structure fails the whole string with one
 * FILTER_DESERIALIZATION_FAILURE.
 */
package org.welvovel.sdk.validators;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.exceptions.WelvovelAlertDeveloperException;
import org.welvovel.base.exceptions.WelvovelNotImplementedException;
import org.welvovel.base.helper.Quadruplet;
import org.welvovel.base.utils.UtilsDate;
import org.welvovel.jackson.Jackson;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.MetaDataException;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.FilterContainer;
import org.welvovel.sdk.filters.FilterContainerData;
import org.welvovel.sdk.filters.FilterType;
import org.welvovel.sdk.filters.Modifier;
import org.welvovel.sdk.filters.interfaces.BooleanFilterable;
import org.welvovel.sdk.filters.interfaces.ContentFilterable;
import org.welvovel.sdk.filters.interfaces.IntegerFilterable;
import org.welvovel.sdk.filters.interfaces.MatchComparisonFilterable;
import org.welvovel.sdk.filters.interfaces.MatchContentFilterable;
import org.welvovel.sdk.filters.interfaces.MatchFilterable;
import org.welvovel.sdk.normalization.DataNormalizationException;
import org.welvovel.sdk.normalization.DataNormalizer;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.response.AckWarning;

public final class FilterValidator extends AbstractGetValidator {

    private static final ObjectMapper objectMapper = Jackson.getMinimalObjectMapper();

    /**
     * Sent with every deserialization failure to show the caller the accepted shapes: a flat array
     * for one filter, or an array of arrays.
     */
    public static final String DESERIALIZER_EXPECTED_FORMAT = "'[\"id\",\">\",\"0\"]' OR '[[\"field-1\",\"==\",\"abc\"],[\"field-2\",\"=><=\",\"2015-01-01\",\"2015-02-01\"]]'";

    /**
     * Covers the generic varargs array that Arrays.asList builds from a List<String> argument.
     */
    @SuppressWarnings("unchecked")
    public final static FilterContainer deserialize(String filterString, AckResolver ackResolver, AbstractMetaData metaData) {

        // Missing or blank input means no filtering and records nothing.
        if (filterString == null || filterString.trim().equals("")) return null;

        try {
            List<List<String>> deserializedData;

            // Accept either a single filter or a list of filters
            try {
                // A flat array such as ["id",">","0"] is read here and wrapped as a one-element
                // list, so the later steps only see the list-of-filters shape.
                List<String> singleFilter = objectMapper.readValue(filterString, new TypeReference<List<String>>(){});
                deserializedData = Arrays.asList(singleFilter);
            } catch (IOException e1) {
                try {
                    // Reached when the flat read throws, for example for an array whose elements
                    // are themselves arrays.
                    deserializedData = objectMapper.readValue(filterString, new TypeReference<List<List<String>>>(){});
                } catch (IOException e2) {
                    objectMapper.readValue(filterString, FilterContainerData.class);
                    throw new WelvovelNotImplementedException();
                }
            }

            List<Filter> filtersList = new ArrayList<>();

            // Problems with a single filter are recorded and skipped inside this call. Only
            // structural problems throw DataNormalizationException and land in the catch below.
            validateDeserializedData(deserializedData, filtersList, ackResolver, metaData);

            // Null when every filter was rejected, which matches the blank-input result; the
            // recorded errors tell the two cases apart.
            if(filtersList.size()==0)
                return null;

            return new FilterContainer(filtersList);

        } catch (DataNormalizationException | IOException | WelvovelNotImplementedException e) {
            ackResolver.addError(AckError.FILTER_DESERIALIZATION_FAILURE,FilterValidator.DESERIALIZER_EXPECTED_FORMAT, filterString);
            return null;
        }

    }

    /**
     * Fills filterList with one Filter per accepted entry, working through the entries in order. A
     * failed check records an error and moves on to the next entry, so the list keeps the
     * remaining valid filters. A null or empty entry, or a null value inside one, throws instead
     * and ends the whole parse.
     */
    private static void validateDeserializedData(List<List<String>> deserializedData, List<Filter> filterList, AckResolver ackResolver, AbstractMetaData metaData) throws DataNormalizationException {
        // An empty outer list is a structural failure, not a per-filter error.
        if(deserializedData == null || deserializedData.size()==0)
            throw new DataNormalizationException();

        Filter filterFinal;

        for(List<String> filterParameters: deserializedData) {
            try {

                // The input '[]' arrives here as a single empty entry, because the flat read
                // accepts it.
                if (filterParameters == null || filterParameters.size()==0)
                    throw new DataNormalizationException();

                // A JSON null inside an entry is not handled per filter; it escapes this loop and
                // fails the entire string.
                for (String content : filterParameters)
                    if (content == null)
                        throw new DataNormalizationException();

                // The first entry is the field. A null result means the field was not accepted, so
                // this entry is skipped.
                Quadruplet<String, String, String, Boolean> fieldData = resolveAndValidateFieldName(filterParameters.get(0), metaData.getTable(), ackResolver, metaData, ValidationType.FILTERS);

                if(fieldData == null)
                    continue;

                // The Quadruplet holds, in order, the bare column, its table, the table-qualified
                // name used in filters and messages, and whether the column belongs to nested
                // metadata.
                String fieldName = fieldData.getFirst();
                String tableName = fieldData.getSecond();
                String fieldNameWithTable = fieldData.getThird();
                boolean isNested = fieldData.getFourth();

                int expectedFilterDataSize;

                // The remaining checks follow entry order: modifier, then primary value, then the
                // secondary value for ranges. Each missing part gets its own error naming the
                // field.
                if(filterParameters.size()==1) {
                    ackResolver.addError(AckError.FILTER_MISSING_MODIFIER, fieldNameWithTable);
                    continue;
                }

                // A nested column takes its type and its enum or decimal metadata from that
                // table's metadata, looked up by table name.
                AbstractMetaData metaDataForThisField = isNested ? metaData.getNestedMetaData(tableName) : metaData;
                FilterType filterType = filterType(fieldName, metaDataForThisField);
                // Modifier.get yields null for an unrecognized symbol, which is handled next.
                Modifier modifier = Modifier.get(filterParameters.get(1));

                if(modifier == null) {
                    // A blank modifier gets its own error. Both modifier errors name the raw field
                    // string, not the qualified name.
                    if(filterParameters.get(1).trim().equals("")) {
                        ackResolver.addError(AckError.FILTER_INVALID_MODIFIER_BLANK, filterParameters.get(0));
                    } else {
                        ackResolver.addError(AckError.FILTER_INVALID_MODIFIER, filterParameters.get(1), filterParameters.get(0));
                    }

                    continue;
                } else if(!modifierValidForType(filterType, modifier)) {
                    ackResolver.addError(AckError.FILTER_INVALID_MODIFIER_FOR_TYPE, modifier.toString(), fieldNameWithTable, filterType.name());
                    continue;
                }

                if(filterParameters.size()==2) {
                    ackResolver.addError(AckError.FILTER_MISSING_PRIMARY_VALUE, fieldNameWithTable);
                    continue;
                }

                String primaryValue = filterParameters.get(2);

                // Range modifiers need two values and every other modifier takes one, which sets
                // the expected entry size to 4 or 3.
                if (modifier.equals(Modifier.BETWEEN) || modifier.equals(Modifier.BETWEEN_OR_EQUAL)) {
                    if(filterParameters.size()==3) {
                        ackResolver.addError(AckError.FILTER_MISSING_SECONDARY_VALUE, fieldNameWithTable);
                        continue;
                    }

                    String secondaryValue = filterParameters.get(3);
                    expectedFilterDataSize = 4;

                    filterFinal = assembleFilter(metaDataForThisField, ackResolver, filterType, modifier, fieldNameWithTable, primaryValue, secondaryValue);
                } else {
                    expectedFilterDataSize = 3;

                    filterFinal = assembleFilter(metaDataForThisField, ackResolver, filterType, modifier, fieldNameWithTable, primaryValue);
                }

                // Extra entries do not reject the filter. With a one-value modifier, [f, m, v, x]
                // builds the filter from v and warns that [x] was ignored, with 3 expected and 4
                // received.
                if(filterParameters.size() > expectedFilterDataSize) {
                    List<String> ignoredParameters = new ArrayList<>();
                    for (int i=0; i<filterParameters.size(); i++)
                        if(i>=expectedFilterDataSize)
                            ignoredParameters.add(filterParameters.get(i));

                    ackResolver.addWarning(AckWarning.FILTER_TOO_MANY_PARAMETERS, ignoredParameters.toString(), fieldNameWithTable, String.valueOf(expectedFilterDataSize), String.valueOf(filterParameters.size()));
                }

                // Only the range form of assembleFilter can return null; such an entry adds
                // nothing to the list.
                if(filterFinal != null)
                    filterList.add(filterFinal);

            } catch (MetaDataException e) {
                throw new WelvovelAlertDeveloperException(MessageFormat.format("{0} threw a {1} which should never be happen. Error message was: {2}", FilterValidator.class.getSimpleName(), MetaDataException.class.getSimpleName(), e.getMessage()), e);
            }
        }
    }

    /**
     * Maps the column's DataType to the FilterType that selects its allowed modifiers and its
     * normalizer. Several storage variants collapse into one type: the three DATETIME kinds become
     * DATETIME, the three ENUM kinds become ENUM, and INT and INT_AUTO become INTEGER. Any
     * DataType not listed throws a RuntimeException naming it.
     */
    private final static FilterType filterType(String fieldName, AbstractMetaData metaData) throws MetaDataException {
        DataType dataType = metaData.getType(fieldName);

        switch (dataType) {
            case BOOLEAN:
                return FilterType.BOOLEAN;
            case DATE:
                return FilterType.DATE;
            case DATETIME:
            case DATETIME_INSERT:
            case DATETIME_UPDATE:
                return FilterType.DATETIME;
            case DECIMAL:
                return FilterType.DECIMAL;
            case ENUM:
            case ENUM_CUSTOM:
            case ENUM_SYSTEM:
                return FilterType.ENUM;
            case INT:
            case INT_AUTO:
                return FilterType.INTEGER;
            case INT_TINY:
                return FilterType.INTEGER_TINY;
            case INT_SMALL:
                return FilterType.INTEGER_SMALL;
            case INT_BIG:
                return FilterType.INTEGER_BIG;
            case TEXT:
                return FilterType.TEXT;
            case TEXT_LONG:
                return FilterType.TEXT_LONG;
            case VARCHAR:
                return FilterType.VARCHAR;
        }

        throw new RuntimeException(MessageFormat.format("Unable to map DataType.{0} to an equivalent FilterType.",dataType.name()));
    }

    /**
     * Looks up the modifier in the set defined by that type's interface. DATE shares the
     * comparison set with DATETIME, and DECIMAL shares the integer set with the four integer
     * sizes; a type not listed throws.
     */
    private final static boolean modifierValidForType(FilterType filterType, Modifier modifier) {
        switch (filterType) {
            case BOOLEAN:
                return BooleanFilterable.modifiers.contains(modifier);
            case DATE:
            case DATETIME:
                return MatchComparisonFilterable.modifiers.contains(modifier);
            case ENUM:
                return MatchFilterable.modifiers.contains(modifier);
            case DECIMAL:
            case INTEGER:
            case INTEGER_BIG:
            case INTEGER_SMALL:
            case INTEGER_TINY:
                return IntegerFilterable.modifiers.contains(modifier);
            case TEXT:
            case TEXT_LONG:
                return ContentFilterable.modifiers.contains(modifier);
            case VARCHAR:
                return MatchContentFilterable.modifiers.contains(modifier);
        }

        throw new RuntimeException(MessageFormat.format("Unsupported FilterType: {0}", filterType.name()));
    }

    /**
     * Single-value form: the value is normalized for the column's type before the Filter is built,
     * so an INTEGER column's value goes through DataNormalizer.normalizeInt. The fieldName
     * parameter receives the table-qualified name from the caller.
     */
    private final static Filter assembleFilter(AbstractMetaData metaData, AckResolver ackResolver, FilterType filterType, Modifier modifier, String fieldName, String primaryValue) throws MetaDataException {
        String normalizedPrimaryValue = normalize(primaryValue, fieldName, ackResolver, metaData, filterType);

        return new Filter(filterType, fieldName, modifier, normalizedPrimaryValue);
    }

    /**
     * Range form: both bounds are normalized and then put in ascending order, with a warning
     * naming both values when they arrive reversed.
     */
    private final static Filter assembleFilter(AbstractMetaData metaData, AckResolver ackResolver, FilterType filterType, Modifier modifier, String fieldNameWithTable, String primaryValue, String secondaryValue) throws MetaDataException {
        String normalizedPrimaryValue = normalize(primaryValue, fieldNameWithTable, ackResolver, metaData, filterType);
        String normalizedSecondaryValue = normalize(secondaryValue, fieldNameWithTable, ackResolver, metaData, filterType);

        // Any error already on the resolver ends assembly with no filter, so the bounds below are
        // parsed only when the resolver holds no errors.
        if(ackResolver.getErrors().size() > 0)
            return null;

        Filter filter = new Filter(filterType, fieldNameWithTable, modifier, normalizedPrimaryValue, normalizedSecondaryValue);

        // Swap reversed range bounds and warn
        if (modifier.equals(Modifier.BETWEEN) || modifier.equals(Modifier.BETWEEN_OR_EQUAL)) {
            // The normalized strings are parsed back, so the formats UtilsDate writes must be
            // readable by LocalDate.parse and ZonedDateTime.parse.
            if(filterType.equals(FilterType.DATE)) {
                LocalDate dateOne = LocalDate.parse(normalizedPrimaryValue);
                LocalDate dateTwo = LocalDate.parse(normalizedSecondaryValue);
                // Equal bounds are kept as given; only a first bound strictly after the second
                // triggers the swap.
                if(dateOne.isAfter(dateTwo)) {
                    ackResolver.addWarning(AckWarning.FILTER_DATE_REVERSED, normalizedSecondaryValue, modifier.toString(), normalizedPrimaryValue, fieldNameWithTable);
                    filter = new Filter(filterType, fieldNameWithTable, modifier, normalizedSecondaryValue, normalizedPrimaryValue);
                }
            } else if(filterType.equals(FilterType.DATETIME)) {
                ZonedDateTime dateOne = ZonedDateTime.parse(normalizedPrimaryValue);
                ZonedDateTime dateTwo = ZonedDateTime.parse(normalizedSecondaryValue);
                if(dateOne.isAfter(dateTwo)) {
                    ackResolver.addWarning(AckWarning.FILTER_DATETIME_REVERSED, normalizedSecondaryValue, modifier.toString(), normalizedPrimaryValue, fieldNameWithTable);
                    filter = new Filter(filterType, fieldNameWithTable, modifier, normalizedSecondaryValue, normalizedPrimaryValue);
                }
            } else {
                // Every other type reaches this branch, so its normalized strings must be numeric
                // for the BigDecimal constructor.
                BigDecimal numberOne = new BigDecimal(normalizedPrimaryValue);
                BigDecimal numberTwo = new BigDecimal(normalizedSecondaryValue);
                // The values are compared as numbers, not strings, so "9" sorts before "10". BigDecimal
                // reads both integers and decimals.
                if(numberOne.compareTo(numberTwo) > 0) {
                    ackResolver.addWarning(AckWarning.FILTER_VALUES_REVERSED, normalizedSecondaryValue, modifier.toString(), normalizedPrimaryValue, fieldNameWithTable);
                    filter = new Filter(filterType, fieldNameWithTable, modifier, normalizedSecondaryValue, normalizedPrimaryValue);
                }
            }
        }

        return filter;
    }

    /**
     * Returns the normalized value as the string stored in the Filter, or null when DataNormalizer
     * throws DataNormalizationException. A type with no case falls through to the RuntimeException
     * below.
     */
    public final static String normalize(String value, String fieldNameWithTable, AckResolver ackResolver, AbstractMetaData metaData, FilterType filterType) throws MetaDataException {
        try {
            // The ENUM and DECIMAL cases take the part after the first dot, so fieldNameWithTable
            // must be table-qualified: "t.c" gives "c", and a name without a dot makes index 1 out
            // of bounds.
            switch (filterType) {
                case BOOLEAN:
                    return String.valueOf(DataNormalizer.normalizeBoolean(value, fieldNameWithTable, ackResolver));
                case DATE:
                    return UtilsDate.convertLocalDateToString(DataNormalizer.normalizeDate(value, fieldNameWithTable, ackResolver));
                case DATETIME:
                    return UtilsDate.convertZonedDateTimeToString(DataNormalizer.normalizeDateTime(value, fieldNameWithTable, ackResolver));
                case ENUM:
                    // Enum values are keyed by the column part alone, as the decimal distribution is.
                    return DataNormalizer.normalizeStringEnum(value, fieldNameWithTable, ackResolver, metaData.getEnumValues(fieldNameWithTable.split("\\.")[1]));
                case DECIMAL:
                    return DataNormalizer.normalizeDecimal(value, fieldNameWithTable, ackResolver, metaData.getDecimalDistribution(fieldNameWithTable.split("\\.")[1])).toString();
                case INTEGER:
                    return String.valueOf(DataNormalizer.normalizeInt(value, fieldNameWithTable, ackResolver));
                case INTEGER_BIG:
                    return String.valueOf(DataNormalizer.normalizeIntBig(value, fieldNameWithTable, ackResolver));
                case INTEGER_SMALL:
                    return String.valueOf(DataNormalizer.normalizeIntSmall(value, fieldNameWithTable, ackResolver));
                case INTEGER_TINY:
                    return String.valueOf(DataNormalizer.normalizeIntTiny(value, fieldNameWithTable, ackResolver));
                case TEXT:
                case TEXT_LONG:
                case VARCHAR:
                    return DataNormalizer.normalizeString(value, fieldNameWithTable, ackResolver);
            }
        } catch(DataNormalizationException e) {
            return null;
        }
        throw new RuntimeException(MessageFormat.format("Unsupported FilterType: {0}", filterType.name()));
    }

}
