package org.welvovel.sdk.embedded.field;

import org.welvovel.sdk.base.AbstractField;

/**
 * Each constant names a third_party_application column with its table prefix, e.g.
 * THIRD_PARTY_DEVELOPER_ID is third_party_application.third_party_developer_id.
 */
public enum EmbeddedThirdPartyApplicationField implements AbstractField {

    ID ("third_party_application.id"),
    HASH ("third_party_application.hash"),
    THIRD_PARTY_DEVELOPER_ID ("third_party_application.third_party_developer_id");

    private final String fieldName;

    EmbeddedThirdPartyApplicationField(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. THIRD_PARTY_DEVELOPER_ID, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
