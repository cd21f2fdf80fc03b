/*
 * Describes the db table of the config schema: an optional project link, a unique database name,
 * connection details, an environment, a schema type and a JDBC URL. The singleton is built
 * eagerly, and its constructor fills the inherited metaData map. Two fields are ENUM_SYSTEM types
 * whose permitted values come from enum arrays when the class is constructed. The table has no
 * nested children.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.Environment;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedDbMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedDbMetaData instance = new EmbeddedDbMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_PROJECT_ID = "project_id";
    public static final String FIELD_DB_NAME = "db_name";
    public static final String FIELD_HOST = "host";
    public static final String FIELD_USER = "user";
    public static final String FIELD_PASSWORD = "password";
    public static final String FIELD_ENVIRONMENT = "environment";
    public static final String FIELD_SCHEMA_TYPE = "schema_type";
    public static final String FIELD_JDBC_URL = "jdbc_url";

    private EmbeddedDbMetaData() {
        // This is a top-level config table, so the parent and the trailing DataType are null.
        super(SchemaType.CONFIG, "db", null, Arrays.asList("db"), null);
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        metaData.put(FIELD_PROJECT_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // project_id is the only field among these classes flagged NULLABLE, so a db row may
            // exist without a project. It still carries a foreign key to config.project.id.
            put("flag", Arrays.asList("NULLABLE"));
            put("fkey", "config.project.id");
        }});
        metaData.put(FIELD_DB_NAME, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            // db_name is indexed and unique, with a limit of 32 characters.
            put("flag", Arrays.asList("INDEX", "UNIQUE"));
            put("max_length", 32);
        }});
        metaData.put(FIELD_HOST, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 255);
        }});
        // user and password use TEXT with no max_length, unlike host and jdbc_url, which are
        // VARCHAR capped at 255 characters.
        metaData.put(FIELD_USER, new HashMap<String, Object>() {{
            put("type", DataType.TEXT);
        }});
        metaData.put(FIELD_PASSWORD, new HashMap<String, Object>() {{
            put("type", DataType.TEXT);
        }});
        // The environment field is indexed, and its allowed values come from Environment.values().
        // The profile table declares the same spec for its environment field.
        metaData.put(FIELD_ENVIRONMENT, new HashMap<String, Object>() {{
            put("type", DataType.ENUM_SYSTEM);
            put("flag", Arrays.asList("INDEX"));
            put("max_length", 11);
            put("enum_name", Environment.class.getSimpleName());
            put("enum_values", getEnumValues(Environment.values()));
        }});
        // The allowed values are taken from the same SchemaType enum whose COMMON and CONFIG
        // constants these metadata classes pass to their superclass.
        metaData.put(FIELD_SCHEMA_TYPE, new HashMap<String, Object>() {{
            put("type", DataType.ENUM_SYSTEM);
            put("max_length", 6);
            put("enum_name", SchemaType.class.getSimpleName());
            put("enum_values", getEnumValues(SchemaType.values()));
        }});
        metaData.put(FIELD_JDBC_URL, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 255);
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // No field here is OBJECT-typed, so the method always throws.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedDbMetaData. This method should never be called manually.");
    }
}
