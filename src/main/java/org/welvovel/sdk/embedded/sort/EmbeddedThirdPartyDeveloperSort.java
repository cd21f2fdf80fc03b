package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

/**
 * Each value is a third_party_developer column with its table prefix, e.g. HASH is
 * third_party_developer.hash.
 */
public enum EmbeddedThirdPartyDeveloperSort implements AbstractSort {

    ID ("third_party_developer.id"),
    HASH ("third_party_developer.hash");

    private final String fieldName;

    EmbeddedThirdPartyDeveloperSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. HASH, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
