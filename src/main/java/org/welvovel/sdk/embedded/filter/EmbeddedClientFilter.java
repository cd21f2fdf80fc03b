package org.welvovel.sdk.embedded.filter;

import org.welvovel.sdk.base.AbstractFilter;

/**
 * Each constant is a filterable client column with its table prefix, e.g. CLIENT_NAME is
 * client.client_name.
 */
public enum EmbeddedClientFilter implements AbstractFilter {

    ID ("client.id"),
    CLIENT_NAME ("client.client_name");

    private final String fieldName;

    EmbeddedClientFilter(String fieldName) {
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
