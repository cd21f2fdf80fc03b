package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

/**
 * Each value is a client column with its table prefix, e.g. CLIENT_NAME is client.client_name.
 */
public enum EmbeddedClientSort implements AbstractSort {

    ID ("client.id"),
    CLIENT_NAME ("client.client_name");

    private final String fieldName;

    EmbeddedClientSort(String fieldName) {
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
