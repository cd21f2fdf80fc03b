/*
 * Describes the config-schema client table. The constructor fills the inherited metaData map with
 * each column's type, flags and limits. The single instance is built when the class loads and is
 * reached through the static getter Lombok generates for the annotated field.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

/**
 * Config-schema client table, with no parent and nothing nested.
 */
public final class EmbeddedClientMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedClientMetaData instance = new EmbeddedClientMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_CLIENT_NAME = "client_name";

    private EmbeddedClientMetaData() {
        super(SchemaType.CONFIG, "client", null, Arrays.asList("client"), null);
        // Each column's map is an anonymous HashMap subclass filled in its instance initializer;
        // the primary key is the auto-increment id.
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        // client_name is limited to 64 characters and is indexed and unique.
        metaData.put(FIELD_CLIENT_NAME, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList("INDEX", "UNIQUE"));
            put("max_length", 64);
        }});
    }

    /**
     * Throws for every name, because no column here is typed OBJECT.
     */
    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedClientMetaData. This method should never be called manually.");
    }
}
