/*
 * Lists the cron columns that can be sorted on, each constant carrying a field path prefixed with
 * cron. that getFieldName returns.
 */
package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

public enum EmbeddedCronSort implements AbstractSort {

    ID("cron.id"),
    ACTIVE("cron.active"),
    CRON_TYPE("cron.cron_type"),
    SCHEDULE_MINUTE("cron.schedule_minute"),
    SCHEDULE_HOUR("cron.schedule_hour"),
    SCHEDULE_DAY("cron.schedule_day"),
    SCHEDULE_MONTH("cron.schedule_month"),
    SCHEDULE_DAY_OF_WEEK("cron.schedule_day_of_week");

    private final String fieldName;

    EmbeddedCronSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Gives SCHEDULE_HOUR rather than cron.schedule_hour; use getFieldName when the dotted path is
     * needed.
     */
    @Override
    public String toString() {
        return name();
    }

}
