package org.welvovel.sdk.embedded.filter;

import org.welvovel.sdk.base.AbstractFilter;

/**
 * Each constant is a filterable third_party_application_permission column with its table prefix,
 * e.g. THIRD_PARTY_APPLICATION_ID is third_party_application_permission.third_party_application_id.
 */
public enum EmbeddedThirdPartyApplicationPermissionFilter implements AbstractFilter {

    ID ("third_party_application_permission.id"),
    THIRD_PARTY_APPLICATION_ID ("third_party_application_permission.third_party_application_id");

    private final String fieldName;

    EmbeddedThirdPartyApplicationPermissionFilter(String fieldName) {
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
