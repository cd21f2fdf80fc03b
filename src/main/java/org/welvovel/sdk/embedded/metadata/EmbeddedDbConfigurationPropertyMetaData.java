/*
 * Describes db_configuration_property in the config schema, a key/value child of db_configuration.
 * Each row has an auto id, a foreign key to its parent configuration, a key of up to 64 characters
 * and a value of up to 128 characters. It is a leaf in the nested lookup.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedDbConfigurationPropertyMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedDbConfigurationPropertyMetaData instance = new EmbeddedDbConfigurationPropertyMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_DB_CONFIGURATION_ID = "db_configuration_id";
    public static final String FIELD_KEY = "key";
    public static final String FIELD_VALUE = "value";

    private EmbeddedDbConfigurationPropertyMetaData() {
        // The parent is "db_configuration", and the type is DataType.OBJECT_LIST rather than
        // OBJECT. This is the only class here that declares its child relation as a list, so one
        // configuration can hold many properties.
        super(SchemaType.CONFIG, "db_configuration_property", "db_configuration", Arrays.asList("db_configuration_property"), DataType.OBJECT_LIST);
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        metaData.put(FIELD_DB_CONFIGURATION_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // Points at the id field of db_configuration in the config schema. child_of names the
            // same parent table that is passed to the superclass.
            put("fkey", "config.db_configuration.id");
            put("child_of", "db_configuration");
        }});
        metaData.put(FIELD_KEY, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
        metaData.put(FIELD_VALUE, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 128);
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // This is a leaf table, so every call throws whatever the argument is.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedDbConfigurationPropertyMetaData. This method should never be called manually.");
    }
}
