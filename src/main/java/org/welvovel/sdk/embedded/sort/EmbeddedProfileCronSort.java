package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

/**
 * Each value is a profile_cron column with its table prefix, e.g. PROFILE_ID is
 * profile_cron.profile_id.
 */
public enum EmbeddedProfileCronSort implements AbstractSort {

    ID ("profile_cron.id"),
    PROFILE_ID ("profile_cron.profile_id");

    private final String fieldName;

    EmbeddedProfileCronSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. PROFILE_ID, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
