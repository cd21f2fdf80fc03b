/*
 * Describes the project table of the config schema: an auto id, a foreign key to a client, naming
 * fields, domain and alias, a port range and encryption settings. All fields except the two keys
 * are length-limited VARCHAR. The singleton is built during class initialisation, and the
 * constructor fills the inherited metaData map. The table has no nested children.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedProjectMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedProjectMetaData instance = new EmbeddedProjectMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_CLIENT_ID = "client_id";
    public static final String FIELD_PROJECT_NAME = "project_name";
    public static final String FIELD_PROJECT_NAME_PASCAL_CASE = "project_name_pascal_case";
    public static final String FIELD_PROJECT_TITLE = "project_title";
    public static final String FIELD_DOMAIN = "domain";
    public static final String FIELD_ALIAS = "alias";
    public static final String FIELD_PORT_RANGE = "port_range";
    public static final String FIELD_ENCRYPTION_KEY = "encryption_key";
    public static final String FIELD_ENCRYPTION_IV = "encryption_iv";

    private EmbeddedProjectMetaData() {
        // This is a top-level table, with a null parent and a null DataType and the single path
        // "project".
        super(SchemaType.CONFIG, "project", null, Arrays.asList("project"), null);
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        metaData.put(FIELD_CLIENT_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // The foreign key targets config.client.id. That table is not described by any class
            // here.
            put("fkey", "config.client.id");
        }});
        // project_name and alias are the two unique, indexed fields of this table, so each project
        // is identified by either one.
        metaData.put(FIELD_PROJECT_NAME, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList("INDEX", "UNIQUE"));
            put("max_length", 64);
        }});
        metaData.put(FIELD_PROJECT_NAME_PASCAL_CASE, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
        metaData.put(FIELD_PROJECT_TITLE, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 128);
        }});
        metaData.put(FIELD_DOMAIN, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 128);
        }});
        metaData.put(FIELD_ALIAS, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList("INDEX", "UNIQUE"));
            // alias is limited to 8 characters, much shorter than the 64-character project name.
            put("max_length", 8);
        }});
        metaData.put(FIELD_PORT_RANGE, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            // port_range is stored as text of up to 12 characters rather than as numeric bounds.
            put("max_length", 12);
        }});
        // The encryption key and IV are VARCHAR fields of up to 64 characters each, with no flags.
        metaData.put(FIELD_ENCRYPTION_KEY, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
        metaData.put(FIELD_ENCRYPTION_IV, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("max_length", 64);
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // There is no OBJECT field here, so every call throws.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedProjectMetaData. This method should never be called manually.");
    }
}
