/*
 * Maps each sortable db column to its dotted field path, exposed through getFieldName, while
 * toString keeps the plain constant name.
 */
package org.welvovel.sdk.embedded.sort;

import org.welvovel.sdk.base.AbstractSort;

public enum EmbeddedDbSort implements AbstractSort {

    /**
     * Each path is the db. prefix plus the lower-cased constant name, for example JDBC_URL to
     * db.jdbc_url.
     */
    ID ("db.id"),
    PROJECT_ID ("db.project_id"),
    DB_NAME ("db.db_name"),
    HOST ("db.host"),
    USER ("db.user"),
    PASSWORD ("db.password"),
    ENVIRONMENT ("db.environment"),
    SCHEMA_TYPE ("db.schema_type"),
    JDBC_URL ("db.jdbc_url");

    private final String fieldName;

    EmbeddedDbSort(String fieldName) {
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
