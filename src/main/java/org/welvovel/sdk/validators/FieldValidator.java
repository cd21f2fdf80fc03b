/*
 * Turns a JSON array of requested field names into their table-qualified names, which make up a
 * field selection. A shared Jackson mapper reads the string. Each name is then resolved against
 * the metadata through the inherited resolveAndValidateFieldName, and names it does not accept are
 * dropped.
 */
package org.welvovel.sdk.validators;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.welvovel.base.helper.Quadruplet;
import org.welvovel.jackson.Jackson;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckResolver;

public final class FieldValidator extends AbstractGetValidator {

    private static final ObjectMapper objectMapper = Jackson.getMinimalObjectMapper();

    public static final String DESERIALIZER_EXPECTED_FORMAT = "'[\"id\"]' OR '[\"field-1\",\"field-2\"]'";

    /**
     * @return the table.column names of the fields asked for. An unknown field is reported and
     * skipped, and unreadable input is one FIELD_DESERIALIZATION_FAILURE.
     */
    public final static List<String> deserialize(String fields, AckResolver ackResolver, AbstractMetaData metaData) {
        // Missing or blank input means no selection and records no error.
        if (fields == null || fields.trim().equals("")) return null;

        List<String> requestedFields;

        try {
            requestedFields = objectMapper.readValue(fields, new TypeReference<List<String>>(){});
        } catch (IOException e) {
            // Malformed JSON falls through to the same single error as an array holding a null,
            // such as '["id",null]'.
            requestedFields = null;
        }

        if (requestedFields == null || requestedFields.contains(null)) {
            ackResolver.addError(AckError.FIELD_DESERIALIZATION_FAILURE, DESERIALIZER_EXPECTED_FORMAT, fields);
            return null;
        }

        List<String> fieldNames = new ArrayList<>();

        for (String requestedField : requestedFields) {
            // Each entry resolves on its own, so one rejected name does not stop the others from
            // being returned.
            Quadruplet<String, String, String, Boolean> fieldData = resolveAndValidateFieldName(requestedField, metaData.getTable(), ackResolver, metaData, ValidationType.FIELDS);

            if (fieldData != null)
                fieldNames.add(fieldData.getThird());
        }

        // Null when no field remains, the same as no selection.
        return fieldNames.isEmpty() ? null : fieldNames;
    }

}
