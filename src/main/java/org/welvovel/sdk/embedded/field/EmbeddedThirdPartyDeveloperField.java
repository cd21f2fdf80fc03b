package org.welvovel.sdk.embedded.field;

import org.welvovel.sdk.base.AbstractField;

/**
 * Each constant names a third_party_developer column with its table prefix, e.g. HASH is
 * third_party_developer.hash.
 */
public enum EmbeddedThirdPartyDeveloperField implements AbstractField {

    ID ("third_party_developer.id"),
    HASH ("third_party_developer.hash");

    private final String fieldName;

    EmbeddedThirdPartyDeveloperField(String fieldName) {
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
