/*
 * Describes account_permission, a child table of account in the common schema. It holds an
 * auto-increment primary key and an account_id field that points back to the parent. It is a leaf,
 * so the nested lookup always throws.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedAccountPermissionMetaData extends AbstractMetaData {

    @Getter
    private static final EmbeddedAccountPermissionMetaData instance = new EmbeddedAccountPermissionMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_ACCOUNT_ID = "account_id";

    private EmbeddedAccountPermissionMetaData() {
        // The parent name "account" and DataType.OBJECT match the OBJECT type that
        // EmbeddedAccountMetaData declares for its account_permission field.
        super(SchemaType.COMMON, "account_permission", "account", Arrays.asList("account_permission"), DataType.OBJECT);
        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList("AUTO_INCREMENT", "PRIMARY_KEY"));
        }});
        metaData.put(FIELD_ACCOUNT_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // The fkey is written as schema.table.field. It names the id field of the account
            // table in the common schema, and child_of repeats the parent table name.
            put("fkey", "common.account.id");
            put("child_of", "account");
        }});
    }

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // This class declares no OBJECT fields, so there is no nested table to return for any
        // argument.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedAccountPermissionMetaData. This method should never be called manually.");
    }
}
