package org.welvovel.sdk.embedded.filter;

import org.welvovel.sdk.base.AbstractFilter;

/**
 * Each constant is a filterable account_permission column with its table prefix, e.g. ACCOUNT_ID is
 * account_permission.account_id.
 */
public enum EmbeddedAccountPermissionFilter implements AbstractFilter {

    ID ("account_permission.id"),
    ACCOUNT_ID ("account_permission.account_id");

    private final String fieldName;

    EmbeddedAccountPermissionFilter(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. ACCOUNT_ID, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
