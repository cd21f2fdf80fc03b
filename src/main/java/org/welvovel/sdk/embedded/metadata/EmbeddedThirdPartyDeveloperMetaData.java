/*
 * Describes a COMMON-schema developer table as one eagerly built shared instance, whose
 * constructor registers an auto-increment primary key and a unique indexed string column in the
 * inherited metaData map. No nested metadata is offered.
 */
package org.welvovel.sdk.embedded.metadata;

import java.util.Arrays;
import java.util.HashMap;

import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.sdk.base.AbstractMetaData;

public final class EmbeddedThirdPartyDeveloperMetaData extends AbstractMetaData {

    private static final EmbeddedThirdPartyDeveloperMetaData instance = new EmbeddedThirdPartyDeveloperMetaData();

    public static final String FIELD_ID = "id";
    public static final String FIELD_HASH = "hash";

    private EmbeddedThirdPartyDeveloperMetaData(){
        // Unlike the permission metadata classes, passes null for both the third and last
        // constructor arguments, so no parent name or data type is set.
        super(
                SchemaType.COMMON,
                "third_party_developer",
                null,
                Arrays.asList(
                        "third_party_developer"
                ),
                null
        );

        metaData.put(FIELD_ID, new HashMap<String, Object>() {{
            put("type", DataType.INT_AUTO);
            put("flag", Arrays.asList(
                "PRIMARY_KEY"
            ));
        }});

        // Flagged both INDEX and UNIQUE, so each row is expected to carry a distinct value; 45 is
        // its declared maximum length.
        metaData.put(FIELD_HASH, new HashMap<String, Object>() {{
            put("type", DataType.VARCHAR);
            put("flag", Arrays.asList(
                "INDEX",
                "UNIQUE"
            ));
            put("max_length", 45);
        }});

    };

    @Override
    public AbstractMetaData getNestedMetaData(String nestedTable) {
        // Throws for any argument; no column here is of type OBJECT.
        throw new RuntimeException("Nested metadata not available for EmbeddedEmbeddedThirdPartyDeveloperMetaData. This method should never be called manually.");
    }

    public static EmbeddedThirdPartyDeveloperMetaData getInstance(){
        return instance;
    }

}
