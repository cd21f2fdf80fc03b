package org.welvovel.sdk.embedded.field;

import org.welvovel.sdk.base.AbstractField;

/**
 * Each constant names a profile_cron column with its table prefix, e.g. PROFILE_ID is
 * profile_cron.profile_id.
 */
public enum EmbeddedProfileCronField implements AbstractField {

    ID ("profile_cron.id"),
    PROFILE_ID ("profile_cron.profile_id");

    private final String fieldName;

    EmbeddedProfileCronField(String fieldName) {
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
