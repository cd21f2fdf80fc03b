package org.welvovel.sdk.embedded.field;

import org.welvovel.sdk.base.AbstractField;

/**
 * Each constant names a third_party_application_permission column with its table prefix, e.g.
 * THIRD_PARTY_APPLICATION_ID is third_party_application_permission.third_party_application_id.
 */
public enum EmbeddedThirdPartyApplicationPermissionField implements AbstractField {

    ID ("third_party_application_permission.id"),
    THIRD_PARTY_APPLICATION_ID ("third_party_application_permission.third_party_application_id");

    private final String fieldName;

    EmbeddedThirdPartyApplicationPermissionField(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. THIRD_PARTY_APPLICATION_ID, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
