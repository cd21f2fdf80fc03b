package org.welvovel.sdk.embedded.field;

import org.welvovel.sdk.base.AbstractField;

/**
 * Each constant names a client column with its table prefix, e.g. CLIENT_NAME is
 * client.client_name.
 */
public enum EmbeddedClientField implements AbstractField {

    ID ("client.id"),
    CLIENT_NAME ("client.client_name");

    private final String fieldName;

    EmbeddedClientField(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. CLIENT_NAME, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
