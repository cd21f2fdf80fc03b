/*
 * Defines the sortable project columns, each constant tied to a project.-prefixed field path
 * returned by getFieldName.
 */
package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

public enum EmbeddedProjectSort implements AbstractSort {

    ID ("project.id"),
    CLIENT_ID ("project.client_id"),
    PROJECT_NAME ("project.project_name"),
    /**
     * The path is the lower-cased constant name, so PROJECT_NAME_PASCAL_CASE becomes
     * project.project_name_pascal_case.
     */
    PROJECT_NAME_PASCAL_CASE ("project.project_name_pascal_case"),
    PROJECT_TITLE ("project.project_title"),
    DOMAIN ("project.domain"),
    ALIAS ("project.alias"),
    PORT_RANGE ("project.port_range"),
    ENCRYPTION_KEY ("project.encryption_key"),
    ENCRYPTION_IV ("project.encryption_iv");

    private final String fieldName;

    EmbeddedProjectSort(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns the constant name, so string output shows PORT_RANGE, not project.port_range.
     */
    @Override
    public String toString() {
        return name();
    }
}
