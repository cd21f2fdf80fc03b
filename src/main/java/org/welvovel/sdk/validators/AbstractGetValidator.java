package org.welvovel.sdk.validators;

import org.welvovel.base.helper.Quadruplet;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.constants.SdkConstants;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.response.AckWarning;

/**
 * Shared by the validators of a read's parameters: resolves the field names they name.
 */
public abstract class AbstractGetValidator {

    /**
     * The request parameter being validated, with its name as it appears on the request.
     */
    public enum ValidationType {
        FILTERS(SdkConstants.FILTERS),
        SORT(SdkConstants.SORT),
        FIELDS(SdkConstants.FIELDS);

        private final String parameterName;

        ValidationType(String parameterName) {
            this.parameterName = parameterName;
        }

        public String getParameterName() {
            return parameterName;
        }
    }

    /**
     * Resolves "column" or "table.column", where the table is the request's own or one of its nested
     * tables. The name is trimmed and lower-cased, each with a warning. An unknown table or column,
     * or one that holds an object, is an error.
     *
     * @return (column, table, table.column, nested), or null if the name did not resolve.
     */
    protected static Quadruplet<String, String, String, Boolean> resolveAndValidateFieldName(String name, String table, AckResolver ackResolver, AbstractMetaData metaData, ValidationType validationType) {
        String parameterName = validationType.getParameterName();
        String trimmedName = name.trim();

        if (!trimmedName.equals(name))
            ackResolver.addWarning(AckWarning.FIELD_NAME_CONTAINED_UNNECESSARY_WHITESPACE, name, trimmedName, parameterName);

        String lowerCaseName = trimmedName.toLowerCase();

        if (!lowerCaseName.equals(trimmedName))
            ackResolver.addWarning(AckWarning.FIELD_NAME_NOT_LOWERCASE, trimmedName, lowerCaseName, parameterName);

        // "column" belongs to the request's own table; "table.column" names its table.
        String[] parts = lowerCaseName.split("\\.", -1);
        String fieldTable = parts.length == 2 ? parts[0] : table;
        String column = parts[parts.length - 1];
        boolean nested = !fieldTable.equals(table);

        if (parts.length <= 2 && (!nested || metaData.getAllNestedTables().contains(fieldTable))
                && (nested ? metaData.getNestedMetaData(fieldTable) : metaData).containsFieldExcludingObjects(column))
            return new Quadruplet<>(column, fieldTable, fieldTable + "." + column, nested);

        ackResolver.addError(AckError.FIELD_NAME_INVALID, name, parameterName);
        return null;
    }
}
