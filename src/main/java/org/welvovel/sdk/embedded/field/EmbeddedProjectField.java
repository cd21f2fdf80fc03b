package org.welvovel.sdk.embedded.field;

import org.welvovel.sdk.base.AbstractField;

/**
 * Each constant names a project column with its table prefix, e.g. ENCRYPTION_IV is
 * project.encryption_iv.
 */
public enum EmbeddedProjectField implements AbstractField {

    ID ("project.id"),
    CLIENT_ID ("project.client_id"),
    PROJECT_NAME ("project.project_name"),
    PROJECT_NAME_PASCAL_CASE ("project.project_name_pascal_case"),
    PROJECT_TITLE ("project.project_title"),
    DOMAIN ("project.domain"),
    ALIAS ("project.alias"),
    PORT_RANGE ("project.port_range"),
    ENCRYPTION_KEY ("project.encryption_key"),
    ENCRYPTION_IV ("project.encryption_iv");

    private final String fieldName;

    EmbeddedProjectField(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. ENCRYPTION_IV, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
