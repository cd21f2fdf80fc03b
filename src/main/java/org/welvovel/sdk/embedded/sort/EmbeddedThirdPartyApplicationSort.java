package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

/**
 * Each value is a third_party_application column with its table prefix, e.g.
 * THIRD_PARTY_DEVELOPER_ID is third_party_application.third_party_developer_id.
 */
public enum EmbeddedThirdPartyApplicationSort implements AbstractSort {

    ID ("third_party_application.id"),
    HASH ("third_party_application.hash"),
    THIRD_PARTY_DEVELOPER_ID ("third_party_application.third_party_developer_id"),
    THIRD_PARTY_APPLICATION_PERMISSION ("third_party_application.third_party_application_permission");

    private final String fieldName;

    EmbeddedThirdPartyApplicationSort(String fieldName) {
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
