/*
 * Turns a configuration-property object into a new EmbeddedDbConfigurationProperty by reflectively
 * calling four public getters: id, owning configuration id, key and value. getInstance returns the
 * one eagerly built mapper, which keeps no state between calls.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedDbConfigurationProperty;

public final class EmbeddedDbConfigurationPropertyMapper extends AbstractMapperEmbedded<EmbeddedDbConfigurationProperty> {

    private final static EmbeddedDbConfigurationPropertyMapper instance = new EmbeddedDbConfigurationPropertyMapper();

    private EmbeddedDbConfigurationPropertyMapper() {
    }


    /**
     * The argument must be non-null, since getClass on null throws NullPointerException; if a
     * getter returns a value of another type, the cast throws ClassCastException.
     */
    @Override
    public EmbeddedDbConfigurationProperty map(final Object dbConfigurationProperty) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedDbConfigurationProperty = new EmbeddedDbConfigurationProperty();

        embeddedDbConfigurationProperty.setId((Integer)
                dbConfigurationProperty.getClass().getMethod("getId").invoke(dbConfigurationProperty));
        embeddedDbConfigurationProperty.setDbConfigurationId((Integer)
                dbConfigurationProperty.getClass().getMethod("getDbConfigurationId").invoke(dbConfigurationProperty));
        // Key and value are passed on unchanged as strings; a null from either getter stays null.
        embeddedDbConfigurationProperty.setKey((String)
                dbConfigurationProperty.getClass().getMethod("getKey").invoke(dbConfigurationProperty));
        embeddedDbConfigurationProperty.setValue((String)
                dbConfigurationProperty.getClass().getMethod("getValue").invoke(dbConfigurationProperty));

        return embeddedDbConfigurationProperty;
    }

    public static EmbeddedDbConfigurationPropertyMapper getInstance() {
        return instance;
    }
}
