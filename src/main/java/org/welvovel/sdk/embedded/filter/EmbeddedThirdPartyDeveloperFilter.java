package org.welvovel.sdk.embedded.filter;

import org.welvovel.sdk.base.AbstractFilter;

/**
 * Each constant is a filterable third_party_developer column with its table prefix, e.g. HASH is
 * third_party_developer.hash.
 */
public enum EmbeddedThirdPartyDeveloperFilter implements AbstractFilter {

    ID ("third_party_developer.id"),
    HASH ("third_party_developer.hash");

    private final String fieldName;

    EmbeddedThirdPartyDeveloperFilter(String fieldName) {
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
