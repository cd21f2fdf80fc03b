package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

/**
 * Each value is a user_permission column with its table prefix, e.g. USER_ID is
 * user_permission.user_id.
 */
public enum EmbeddedUserPermissionSort implements AbstractSort {

    ID ("user_permission.id"),
    USER_ID ("user_permission.user_id");

    private final String fieldName;

    EmbeddedUserPermissionSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. USER_ID, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
