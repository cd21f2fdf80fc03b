/*
 * Describes profile_cron, a one-to-one child of profile in the config schema. It holds only an
 * auto id and a foreign key to its parent profile. It is a leaf in the nested lookup.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedProfileCronMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedProfileCronMetaData instance = new EmbeddedProfileCronMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_PROFILE_ID = "profile_id";

    private EmbeddedProfileCronMetaData() {
        // The parent "profile" with DataType.OBJECT matches the OBJECT spec that
        // EmbeddedProfileMetaData gives its profile_cron field, and that class returns this
        // instance for that key.
        super(SchemaType.CONFIG, "profile_cron", "profile", Arrays.asList("profile_cron"), DataType.OBJECT);
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("PRIMARY_KEY"));
        }});
        metaData.put(FIELD_PROFILE_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // The foreign key names config.profile.id. child_of repeats the parent table name
            // given to the superclass.
            put("fkey", "config.profile.id");
            put("child_of", "profile");
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // This is a leaf table, so any call throws.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedProfileCronMetaData. This method should never be called manually.");
    }
}
