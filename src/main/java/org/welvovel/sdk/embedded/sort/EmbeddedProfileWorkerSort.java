package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

/**
 * Each value is a profile_worker column with its table prefix, e.g. PROFILE_ID is
 * profile_worker.profile_id.
 */
public enum EmbeddedProfileWorkerSort implements AbstractSort {

    ID ("profile_worker.id"),
    PROFILE_ID ("profile_worker.profile_id");

    private final String fieldName;

    EmbeddedProfileWorkerSort(String fieldName) {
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
