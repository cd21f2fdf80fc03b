package org.welvovel.sdk.embedded.filter;

import org.welvovel.sdk.base.AbstractFilter;

/**
 * Each constant is a filterable user_permission column with its table prefix, e.g. USER_ID is
 * user_permission.user_id.
 */
public enum EmbeddedUserPermissionFilter implements AbstractFilter {

    ID ("user_permission.id"),
    USER_ID ("user_permission.user_id");

    private final String fieldName;

    EmbeddedUserPermissionFilter(String fieldName) {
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
