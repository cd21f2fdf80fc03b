/*
 * Describes the APP-schema permission table nested under user, as one eagerly built shared
 * instance. Its user_id column points back at the user table's primary key, and it offers no
 * further nested metadata.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedUserPermissionMetaData extends AbstractMetaData {

    private static final EmbeddedUserPermissionMetaData instance = new EmbeddedUserPermissionMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_USER_ID = "user_id";

    private EmbeddedUserPermissionMetaData(){
        super(
                SchemaType.APP,
                "user_permission",
                "user",
                Arrays.asList(
                        "user_permission"
                ),
                DataType.OBJECT
        );

        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            // Lists AUTO_INCREMENT in addition to PRIMARY_KEY, which the other id columns here do
            // not.
            put("flag", Arrays.asList(
                "AUTO_INCREMENT",
                "PRIMARY_KEY"
            ));
        }});

        metaData.put(FIELD_USER_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // Points at the id column of EmbeddedUserMetaData, whose schema is also APP; child_of
            // matches the parent name given to super.
            put("fkey", "app.user.id");
            put("child_of", "user");
        }});

    };

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedUserPermissionMetaData. This method should never be called manually.");
    }

    public static EmbeddedUserPermissionMetaData getInstance(){
        return instance;
    }

}
