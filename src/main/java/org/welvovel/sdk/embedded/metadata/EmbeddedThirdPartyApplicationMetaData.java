/*
 * Describes the common-schema third_party_application table as column metadata and resolves its
 * one nested object. The eagerly built instance fills the inherited metaData map with one
 * attribute map per FIELD_ key. The OBJECT-typed permission column has no fkey. getNestedMetaData
 * maps that same key to the permission table's metadata singleton and throws for any other name.
 */
package org.welvovel.sdk.embedded.metadata;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

/**
 * Metadata for the common-schema third_party_application table. It nests one child object,
 * third_party_application_permission, listed as "third_party_application/permission".
 */
public final class EmbeddedThirdPartyApplicationMetaData extends AbstractMetaData {

    private static final EmbeddedThirdPartyApplicationMetaData instance = new EmbeddedThirdPartyApplicationMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_HASH = "hash";
    public static final String FIELD_THIRD_PARTY_DEVELOPER_ID = "third_party_developer_id";
    public static final String FIELD_THIRD_PARTY_APPLICATION_PERMISSION = "third_party_application_permission";

    private EmbeddedThirdPartyApplicationMetaData(){
        // The parent and the data type are both null here, unlike profile_api, which passes
        // profile and OBJECT in these places.
        super(
                SchemaType.COMMON,
                "third_party_application",
                null,
                Arrays.asList(
                        "third_party_application",
                        "third_party_application/permission"
                ),
                null
        );

        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList(
                "PRIMARY_KEY"
            ));
        }});

        metaData.put(FIELD_HASH, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList(
                "INDEX",
                "UNIQUE"
            ));
            // Same length as the developer's hash.
            put("max_length", 45);
        }});

        metaData.put(FIELD_THIRD_PARTY_DEVELOPER_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT);
            // A plain foreign key without child_of: the developer is not this table's parent.
            put("fkey", "common.third_party_developer.id");
        }});

        // OBJECT marks a nested child, and this key must match the case label in
        // getNestedMetaData.
        metaData.put(FIELD_THIRD_PARTY_APPLICATION_PERMISSION, new HashMap<String, Object>() {{
            put("type", DataType.OBJECT);
        }});

    };

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // A switch on a String compares values with equals, and it throws NullPointerException
        // when nestedTable is null.
        switch (nestedTable){
            case FIELD_THIRD_PARTY_APPLICATION_PERMISSION:
                return EmbeddedThirdPartyApplicationPermissionMetaData.getInstance();
            default:
                // MessageFormat reads '' as a single apostrophe, so the message shows doesn't.
                throw new RuntimeException(MessageFormat.format("EmbeddedEmbeddedThirdPartyApplicationMetaData doesn''t have nested metadata for table: {0}", nestedTable));
        }
    }

    /**
     * Hand-written counterpart of the Lombok getter in EmbeddedProfileApiMetaData; every call
     * returns the same instance.
     */
    public static EmbeddedThirdPartyApplicationMetaData getInstance(){
        return instance;
    }

}
