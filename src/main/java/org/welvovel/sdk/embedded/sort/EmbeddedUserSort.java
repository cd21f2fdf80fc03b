/*
 * Lists sortable user columns, each with a user.-prefixed field path from getFieldName; toString
 * yields the constant name.
 */
package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

public enum EmbeddedUserSort implements AbstractSort {

    /**
     * Every path is user. plus the lower-cased constant name, for instance CREATED_DATE to
     * user.created_date.
     */
    ID("user.id"),
    ARCHIVED("user.archived"),
    SUSPENDED("user.suspended"),
    EMAIL("user.email"),
    PASSWORD_HASH("user.password_hash"),
    CREATED_DATE("user.created_date"),
    TIME_ZONE("user.time_zone"),
    USER_PERMISSION("user.user_permission");

    private final String fieldName;

    EmbeddedUserSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    @Override
    public String toString() {
        return name();
    }

}
