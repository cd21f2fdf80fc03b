package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

/**
 * Each value is a account_permission column with its table prefix, e.g. ACCOUNT_ID is
 * account_permission.account_id.
 */
public enum EmbeddedAccountPermissionSort implements AbstractSort {

    ID ("account_permission.id"),
    ACCOUNT_ID ("account_permission.account_id");

    private final String fieldName;

    EmbeddedAccountPermissionSort(String fieldName) {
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
