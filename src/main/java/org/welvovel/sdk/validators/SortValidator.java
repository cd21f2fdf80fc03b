package org.welvovel.sdk.validators;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.welvovel.base.helper.Pair;
import org.welvovel.base.helper.Quadruplet;
import org.welvovel.jackson.Jackson;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.normalization.DataNormalizationException;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.response.AckWarning;

public final class SortValidator extends AbstractGetValidator {

    /**
     * A single static mapper is shared by all calls. It is only used for reading here.
     */
    private static final ObjectMapper objectMapper = Jackson.getMinimalObjectMapper();

    public static final String DESERIALIZER_EXPECTED_FORMAT = "'[\"id\",\"asc\"]' OR '[[\"field-1\",\"asc\"],[\"field-2\",\"desc\"]]'";

    /**
     * Deserialize a value (string) for the 'sort' parameter in 'RequestHeaders' for an API call.
     * @param sortString The value of the 'sort' parameter to be deserialized.
     * @param ackResolver The AckResolver that is collecting the {@link AckError}s and {@link AckWarning}s detected during
     *                    deserialization.
     * @param metaData To get table name from, which is included in resolved field names.
     * @return A List of Pairs, with field names as Strings and corresponding {@link SortOrder}s as values, to be used during
     *           ORDER BY execution in the database. Results in null if 'sort' is provided as null or blank by the user,
     *           if deserialization fails, or if no valid sort elements remain.
     */
    public static List<Pair<String, SortOrder>> deserialize(String sortString,
                                                           AckResolver ackResolver,
                                                           AbstractMetaData metaData) {

        // Check for a blank or null 'sortString'.
        if (sortString == null || sortString.trim().equals("")) {
            // Blank input means no sorting was requested. It is not an error, so nothing is added
            // to ackResolver.
            return null;
        }

        try {
            // Deserialize 'sort'.
            List<List<String>> deserializedData;
            // Nested input such as '[["a","asc"]]' fails this first parse because an inner array
            // is not a String. That failure is what sends it to the List<List<String>> attempt
            // below.
            try {
                // First try to deserialize as a List<String>.
                List<String> sortParameters = objectMapper.readValue(sortString, new TypeReference<List<String>>(){});
                // A flat array is one sort element, so it is wrapped as a single-item list. For
                // example, '["id","asc"]' becomes [["id","asc"]] and goes through the same path as
                // the nested form.
                deserializedData = Arrays.asList(sortParameters);
            } catch (IOException ioException) {
                // If element within the list is not a string will fall into catch block

                // Next, try to deserialize as a List<List<String>>.
                deserializedData = objectMapper.readValue(sortString, new TypeReference<List<List<String>>>(){});
            }

            // Now process the deserialized data.
            List<Pair<String, SortOrder>> sortList = new ArrayList<>();
            validateDeserializedData(deserializedData, sortList, ackResolver, metaData);

            // If we have no Sort elements, which can result if there are data normalization failures of each 'sort' parameter,
            // return null.
            if (sortList.size() != 0) {
                return sortList;
            } else {
                // Null, not an empty list, is returned when every element was dropped, so callers
                // treat it the same as no 'sort' given.
                return null;
            }
        } catch (DataNormalizationException | IOException processingException) {
            // A JSON parse failure and a structural failure from validateDeserializedData produce
            // this one error, with the expected format, and no sort is applied. Any elements
            // already added to sortList are discarded.
            ackResolver.addError(
                    AckError.SORT_DESERIALIZATION_FAILURE,
                    DESERIALIZER_EXPECTED_FORMAT,
                    sortString);

            return null;
        }
    }

    /**
     * This method validates the data that was deserialized from a String into a List<List<String>> using
     * Jackson {@link ObjectMapper}. It normalizes and validates to ensure that each Sort element contains
     * a field name and optional {@link SortOrder}, and resolves each field name (including its table)
     * to be included as an element within each Sort element.
     * @param deserializedData The List<List<String>> containing the deserialized data to check.
     * @param sortList The List of Pairs to add the resulting sort elements, which are field-name-with-table/{@link SortOrder}
     *                 Pairs.
     * @param ackResolver The AckResolver that is collecting the {@link AckError}s and {@link AckWarning}s detected during
     *                    deserialization.
     * @param metaData To get table name from, which is included in resolved field names.
     */
    private static void validateDeserializedData(List<List<String>> deserializedData,
                                                 List<Pair<String, SortOrder>> sortList,
                                                 AckResolver ackResolver,
                                                 AbstractMetaData metaData)
            throws DataNormalizationException {
        // Check for a blank or null 'deserializedData'.
        if (deserializedData == null
                || deserializedData.size() == 0) {
            throw new DataNormalizationException();
        }

        // Process the deserialized data in 'deserializedData', validating each element in the List and
        // adding them to 'sortList'.
        for (List<String> sortParameters : deserializedData) {
            // Check for a blank or null Sort parameters list.
            if (sortParameters == null || sortParameters.size() == 0) {
                // An empty inner array like '[[]]' aborts everything instead of skipping that
                // element. Without this check, get(0) below would throw.
                throw new DataNormalizationException();
            }

            // Check for null field names and orders (the orders are optional).
            for (String content : sortParameters) {
                if (content == null) {
                    // A JSON null anywhere in an element aborts the whole sort. This check also
                    // means index 0 is non-null before field resolution.
                    throw new DataNormalizationException();
                }
            }

            // Resolve and validate the field name.
            Quadruplet<String, String, String, Boolean> fieldData =
                    resolveAndValidateFieldName(
                            sortParameters.get(0),
                            metaData.getTable(),
                            ackResolver,
                            metaData,
                            ValidationType.SORT);
            // A field that fails resolution drops only this element, and the remaining elements
            // are still processed.
            if (fieldData == null) {
                // If we have a null Quadruplet of field data, skip, as we don't have anything to use.
                continue;
            }
            String fieldNameWithTable = fieldData.getThird();

            if (sortParameters.size() > 2) {
                // Entries from index 2 onward are listed in the warning. For example,
                // ["id","asc","x"] reports [x] with a count of 3 against the limit of 2. The field
                // and order are still kept, as with two entries.
                List<String> ignoredParameters = new ArrayList<>();
                for (int i = 0; i < sortParameters.size(); i++) {
                    if (i >= 2) {
                        ignoredParameters.add(sortParameters.get(i));
                    }
                }
                ackResolver.addWarning(
                        AckWarning.SORT_TOO_MANY_PARAMETERS,
                        ignoredParameters.toString(),
                        fieldNameWithTable,
                        "2",
                        String.valueOf(sortParameters.size()));
            }

            // Giving only a field name is allowed. It defaults to ASC and raises a warning.
            if (sortParameters.size() == 1) {
                // No 'order' given, add the field name with the default 'order'.
                ackResolver.addWarning(
                        AckWarning.SORT_ORDER_MISSING,
                        SortOrder.ASC.toString(),
                        fieldNameWithTable);
                sortList.add(Pair.of(fieldNameWithTable, SortOrder.ASC));
            } else {
                // Match 'order' to a valid one, with the default being 'ASC'.
                String sortOrderString = sortParameters.get(1);
                if (sortOrderString == null || sortOrderString.trim().equals("")) {
                    // A blank or whitespace-only order also defaults to ASC, with "[BLANK]" shown
                    // as the received value.
                    ackResolver.addWarning(
                            AckWarning.SORT_ORDER_BLANK,
                            SortOrder.ASC.toString(),
                            fieldNameWithTable,
                            "[BLANK]");
                    sortList.add(Pair.of(fieldNameWithTable, SortOrder.ASC));
                    continue;
                } else if (sortOrderString.equalsIgnoreCase(SortOrder.ASC.toString())
                        || sortOrderString.equalsIgnoreCase(SortOrder.DESC.toString())) {
                    // Order is an acceptable value, but the value may be in the wrong case to match the Enums.
                    if (!sortOrderString.equals(SortOrder.ASC.toString())
                            && !sortOrderString.equals(SortOrder.DESC.toString())) {
                        // A wrong-case order is still accepted. It only draws a warning showing
                        // the lower-case form.
                        ackResolver.addWarning(
                                AckWarning.SORT_ORDER_NOT_LOWERCASE,
                                fieldNameWithTable,
                                sortOrderString,
                                sortOrderString.toLowerCase());
                    }
                    // This is reached only after a case-insensitive match to ASC or DESC, so the
                    // upper-cased string names an existing constant. For example, "Desc" becomes
                    // DESC.
                    sortList.add(Pair.of(fieldNameWithTable, SortOrder.valueOf(sortOrderString.toUpperCase())));
                    continue;
                } else {
                    // Not an acceptable value -> AckError.
                    ackResolver.addError(
                            AckError.SORT_ORDER_NOT_SUPPORTED,
                            sortOrderString,
                            fieldNameWithTable,
                            SortOrder.ASC.toString(),
                            SortOrder.DESC.toString());
                }
            }
        }
    }

}
