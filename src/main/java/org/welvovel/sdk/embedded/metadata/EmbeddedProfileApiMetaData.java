/*
 * Describes the config-schema profile_api table as column metadata. Its one instance is built when
 * the class loads. The constructor passes the table identity to AbstractMetaData, then fills the
 * inherited metaData map with one attribute map per FIELD_ key, giving the column's DataType plus
 * any flag, fkey or child_of entry.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

/**
 * One-row child of profile (OBJECT), holding its id, the link back to profile and the ids of the
 * common database and its configuration.
 */
public final class EmbeddedProfileApiMetaData extends AbstractMetaData {

    /**
     * Lombok generates a static getInstance() for this eagerly built instance, so all callers
     * share one object.
     */
    @Getter
    private static final EmbeddedProfileApiMetaData instance = new EmbeddedProfileApiMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_PROFILE_ID = "profile_id";
    public static final String FIELD_COMMON_DB_ID = "common_db_id";
    public static final String FIELD_COMMON_DB_CONFIGURATION_ID = "common_db_configuration_id";

    private EmbeddedProfileApiMetaData() {
        super(SchemaType.CONFIG, "profile_api", "profile", Arrays.asList("profile_api"), DataType.OBJECT);
        // Each double-brace map is an anonymous HashMap subclass, filled in its own instance
        // initializer.
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        metaData.put(FIELD_PROFILE_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // fkey is written as schema.table.column, and child_of names profile as this table's
            // parent.
            put("fkey", "config.profile.id");
            put("child_of", "profile");
        }});
        // Plain foreign keys without child_of: db and db_configuration are not parents here.
        metaData.put(FIELD_COMMON_DB_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            put("fkey", "config.db.id");
        }});
        metaData.put(FIELD_COMMON_DB_CONFIGURATION_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            put("fkey", "config.db_configuration.id");
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // Throws for every argument, because no column here is typed OBJECT.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedProfileApiMetaData. This method should never be called manually.");
    }
}
