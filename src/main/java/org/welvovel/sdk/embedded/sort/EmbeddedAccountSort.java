/*
 * Names the sortable account columns, pairing each enum constant with a dotted field path that
 * getFieldName returns for AbstractSort users, while toString gives the constant name.
 */
package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

public enum EmbeddedAccountSort implements AbstractSort {

    ID("account.id"),
    ARCHIVED("account.archived"),
    SUSPENDED("account.suspended"),
    CRON_ENABLED("account.cron_enabled"),
    ACCOUNT_NAME("account.account_name"),
    ACCOUNT_DISPLAY_NAME("account.account_display_name"),
    DB_ID("account.db_id"),
    TIME_ZONE("account.time_zone"),
    ACCOUNT_PERMISSION("account.account_permission");

    private final String fieldName;

    EmbeddedAccountSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Returns the constant name such as ACCOUNT_NAME, not the field path account.account_name.
     */
    @Override
    public String toString() {
        return name();
    }

}
