/*
 * Describes the account table of the common schema as a map from each field name to a spec map
 * holding its DataType and, where needed, flags, a maximum length or enum data. The single
 * instance is built once, when the class is initialised. Its constructor passes the table identity
 * to AbstractMetaData and then fills the inherited metaData map. The one OBJECT field,
 * account_permission, is resolved to its child description through getNestedMetaData.
 */
package org.welvovel.sdk.embedded.metadata;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.base.enums.TimeZone;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedAccountMetaData extends AbstractMetaData {

    /**
     * Lombok turns this static field into a static getInstance() method. The FIELD_ constants
     * below are compile-time constants, so the constructor can read them even though this field is
     * initialised first.
     */
    @Getter
    private static final EmbeddedAccountMetaData instance = new EmbeddedAccountMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_ARCHIVED = "archived";
    public static final String FIELD_SUSPENDED = "suspended";
    public static final String FIELD_CRON_ENABLED = "cron_enabled";
    public static final String FIELD_ACCOUNT_NAME = "account_name";
    public static final String FIELD_ACCOUNT_DISPLAY_NAME = "account_display_name";
    public static final String FIELD_DB_ID = "db_id";
    public static final String FIELD_TIME_ZONE = "time_zone";
    public static final String FIELD_ACCOUNT_PERMISSION = "account_permission";

    private EmbeddedAccountMetaData() {
        // Passes the COMMON schema, table name "account", a null parent, the two paths "account"
        // and "account/permission", and a null DataType. Child tables pass a parent name and a
        // type in those last slots.
        super(SchemaType.COMMON, "account", null, Arrays.asList("account", "account/permission"), null);
        // Each field spec is a HashMap filled through double-brace initialisation, which creates
        // an anonymous HashMap subclass for every field.
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("AUTO_INCREMENT", "PRIMARY_KEY"));
        }});
        metaData.put(FIELD_ARCHIVED, new HashMap<String, Object>() {{
            put("type", DataType.BOOLEAN);
        }});
        metaData.put(FIELD_SUSPENDED, new HashMap<String, Object>() {{
            put("type", DataType.BOOLEAN);
        }});
        metaData.put(FIELD_CRON_ENABLED, new HashMap<String, Object>() {{
            put("type", DataType.BOOLEAN);
        }});
        metaData.put(FIELD_ACCOUNT_NAME, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            // account_name is the only field here flagged INDEX and UNIQUE, with values capped at
            // 64 characters.
            put("flag", Arrays.asList("INDEX", "UNIQUE"));
            put("max_length", 64);
        }});
        metaData.put(FIELD_ACCOUNT_DISPLAY_NAME, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 128);
        }});
        metaData.put(FIELD_DB_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
        }});
        metaData.put(FIELD_TIME_ZONE, new HashMap<String, Object>() {{
            put("type", DataType.ENUM_SYSTEM);
            put("max_length", 3);
            put("enum_name", TimeZone.class.getSimpleName());
            // getEnumValues receives the whole TimeZone.values() array once, during construction,
            // and its result is stored next to the enum's simple class name.
            put("enum_values", getEnumValues(TimeZone.values()));
        }});
        metaData.put(FIELD_ACCOUNT_PERMISSION, new HashMap<String, Object>() {{
            put("type", DataType.OBJECT);
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // Switching on a String throws NullPointerException when nestedTable is null. The case
        // labels must be compile-time constants, which the FIELD_ strings are.
        switch (nestedTable) {
            case FIELD_ACCOUNT_PERMISSION:
                return EmbeddedAccountPermissionMetaData.getInstance();
            default:
                // The doubled apostrophe is needed because MessageFormat treats a single quote as
                // the start of literal text, which would stop {0} from being replaced.
                throw new RuntimeException(MessageFormat.format("EmbeddedEmbeddedAccountMetaData doesn''t have nested metadata for table: {0}", nestedTable));
        }
    }
}
