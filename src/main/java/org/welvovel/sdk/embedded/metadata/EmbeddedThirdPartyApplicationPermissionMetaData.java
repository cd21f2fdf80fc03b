/*
 * Describes a COMMON-schema permission table for the embedded metadata layer, built once as a
 * shared instance. The constructor passes table-level settings to AbstractMetaData, then puts one
 * attribute map per column into the inherited metaData map, keyed by the column-name constants.
 * The foreign-key column links each row to a parent table, and nested lookups are refused.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedThirdPartyApplicationPermissionMetaData extends AbstractMetaData {

    /**
     * Built eagerly at class initialization; the FIELD_ constants are compile-time constants, so
     * the constructor can read them even though this field is initialized before them.
     */
    private static final EmbeddedThirdPartyApplicationPermissionMetaData instance = new EmbeddedThirdPartyApplicationPermissionMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_THIRD_PARTY_APPLICATION_ID = "third_party_application_id";

    private EmbeddedThirdPartyApplicationPermissionMetaData(){
        super(
                SchemaType.COMMON,
                "third_party_application_permission",
                "third_party_application",
                Arrays.asList(
                        "third_party_application_permission"
                ),
                DataType.OBJECT
        );

        // Each value is an anonymous HashMap subclass filled by its instance initializer, one per
        // column.
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList(
                "PRIMARY_KEY"
            ));
        }});

        metaData.put(FIELD_THIRD_PARTY_APPLICATION_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // Written as schema.table.column; the common prefix agrees with SchemaType.COMMON, and
            // child_of repeats the parent name given to super.
            put("fkey", "common.third_party_application.id");
            put("child_of", "third_party_application");
        }});

    };

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // Throws for every argument, null included; this metadata has no OBJECT column to resolve.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedThirdPartyApplicationPermissionMetaData. This method should never be called manually.");
    }

    public static EmbeddedThirdPartyApplicationPermissionMetaData getInstance(){
        return instance;
    }

}
