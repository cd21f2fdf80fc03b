/*
 * Describes the APP-schema user table and links it to its permission table. The constructor
 * registers the scalar columns and one OBJECT column in the inherited metaData map.
 * getNestedMetaData maps that OBJECT column's name to the shared EmbeddedUserPermissionMetaData
 * instance, so callers walk from a user to its permissions by passing the column name. Any other
 * name throws.
 */
package org.welvovel.sdk.embedded.metadata;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.base.enums.TimeZone;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedUserMetaData extends AbstractMetaData {

    private static final EmbeddedUserMetaData instance = new EmbeddedUserMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_ARCHIVED = "archived";
    public static final String FIELD_SUSPENDED = "suspended";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_PASSWORD_HASH = "password_hash";
    public static final String FIELD_CREATED_DATE = "created_date";
    public static final String FIELD_TIME_ZONE = "time_zone";
    public static final String FIELD_USER_PERMISSION = "user_permission";

    private EmbeddedUserMetaData(){
        // Passes two path strings, the table itself and the nested permission path, where the
        // permission metadata passes only one.
        super(
                SchemaType.APP,
                "user",
                null,
                Arrays.asList(
                        "user",
                        "user/permission"
                ),
                null
        );

        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList(
                "PRIMARY_KEY"
            ));
        }});

        metaData.put(FIELD_ARCHIVED, new HashMap<String, Object>() {{
            put("type", DataType.BOOLEAN);
        }});

        metaData.put(FIELD_SUSPENDED, new HashMap<String, Object>() {{
            put("type", DataType.BOOLEAN);
        }});

        // Flagged INDEX and UNIQUE, unlike password_hash below, which is indexed but may repeat.
        metaData.put(FIELD_EMAIL, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList(
                "INDEX",
                "UNIQUE"
            ));
            put("max_length", 255);
        }});

        metaData.put(FIELD_PASSWORD_HASH, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList(
                "INDEX"
            ));
            put("max_length", 255);
        }});

        metaData.put(FIELD_CREATED_DATE, new HashMap<String, Object>() {{
            put("type", DataType.DATE);
        }});

        // Enumerated column whose allowed values come from the inherited getEnumValues helper
        // applied to every TimeZone constant; max_length caps each stored value at 3 characters.
        metaData.put(FIELD_TIME_ZONE, new HashMap<String, Object>() {{
            put("type", DataType.ENUM_SYSTEM);
            put("max_length", 3);
            put("enum_name", "TimeZone");
            put("enum_values", getEnumValues(TimeZone.values()));
        }});

        // OBJECT type marks this as a nested table, resolved through getNestedMetaData rather than
        // stored as a scalar.
        metaData.put(FIELD_USER_PERMISSION, new HashMap<String, Object>() {{
            put("type", DataType.OBJECT);
        }});

    };

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // A switch on a String uses equals, so a null nestedTable throws NullPointerException
        // before reaching the default branch.
        switch (nestedTable){
            case FIELD_USER_PERMISSION:
                return EmbeddedUserPermissionMetaData.getInstance();
            default:
                // MessageFormat treats a single quote as an escape, so the doubled quote prints
                // one apostrophe; {0} receives nestedTable.
                throw new RuntimeException(MessageFormat.format("EmbeddedEmbeddedUserMetaData doesn''t have nested metadata for table: {0}", nestedTable));
        }
    }

    public static EmbeddedUserMetaData getInstance(){
        return instance;
    }

}
