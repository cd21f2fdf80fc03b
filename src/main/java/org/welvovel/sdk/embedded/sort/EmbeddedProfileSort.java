/*
 * Enumerates the profile columns available for sorting; each constant stores a profile.-prefixed
 * field path that getFieldName returns, and toString returns the constant name instead.
 */
package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

public enum EmbeddedProfileSort implements AbstractSort {

    /**
     * Field paths follow the lower-cased constant name, so TIMEZONE maps to profile.timezone and
     * PROFILE_API to profile.profile_api.
     */
    ID ("profile.id"),
    PROJECT_ID ("profile.project_id"),
    PROFILE_NAME ("profile.profile_name"),
    ENVIRONMENT ("profile.environment"),
    TIMEZONE ("profile.timezone"),
    MESSAGE_QUEUE_HOST ("profile.message_queue_host"),
    SLACK_LOG_URL ("profile.slack_log_url"),
    SLACK_ERROR_URL ("profile.slack_error_url"),
    AUTHORIZATION_HEADER ("profile.authorization_header"),
    PROFILE_API ("profile.profile_api"),
    PROFILE_CRON ("profile.profile_cron"),
    PROFILE_WORKER ("profile.profile_worker");

    private final String fieldName;

    EmbeddedProfileSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    @Override
    public String toString() {
        return name();
    }

}
