package org.welvovel.sdk.embedded.field;

import org.welvovel.sdk.base.AbstractField;

/**
 * Each constant names a db_configuration_property column with its table prefix, e.g. VALUE is
 * db_configuration_property.value.
 */
public enum EmbeddedDbConfigurationPropertyField implements AbstractField {

    ID ("db_configuration_property.id"),
    DB_CONFIGURATION_ID ("db_configuration_property.db_configuration_id"),
    KEY ("db_configuration_property.key"),
    VALUE ("db_configuration_property.value");

    private final String fieldName;

    EmbeddedDbConfigurationPropertyField(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Returns name(), e.g. VALUE, not the qualified column.
     */
    @Override
    public String toString() {
        return name();
    }
}
