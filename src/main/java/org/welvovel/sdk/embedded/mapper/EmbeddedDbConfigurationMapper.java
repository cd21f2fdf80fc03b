/*
 * Builds a db configuration DTO from any object through its public getters. It copies three scalar
 * columns, then converts each element of the property list with
 * EmbeddedDbConfigurationPropertyMapper. The list is rebuilt element by element rather than
 * copied, so every source element goes through that mapper's own map.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedDbConfiguration;
import org.welvovel.sdk.embedded.dto.config.EmbeddedDbConfigurationProperty;

/**
 * Copies a db configuration's columns, then maps each element of its property list through
 * EmbeddedDbConfigurationPropertyMapper.
 */
public final class EmbeddedDbConfigurationMapper extends AbstractMapperEmbedded<EmbeddedDbConfiguration> {

    /**
     * Single shared instance; the private constructor leaves getInstance as the only way to reach
     * it.
     */
    private final static EmbeddedDbConfigurationMapper instance = new EmbeddedDbConfigurationMapper();

    private EmbeddedDbConfigurationMapper() {
    }


    @Override
    public EmbeddedDbConfiguration map(final Object dbConfiguration) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedDbConfiguration = new EmbeddedDbConfiguration();

        embeddedDbConfiguration.setId((Integer)
                dbConfiguration.getClass().getMethod("getId").invoke(dbConfiguration));
        embeddedDbConfiguration.setDbConfigurationName((String)
                dbConfiguration.getClass().getMethod("getDbConfigurationName").invoke(dbConfiguration));
        embeddedDbConfiguration.setPoolMaxSize((Integer)
                dbConfiguration.getClass().getMethod("getPoolMaxSize").invoke(dbConfiguration));

        // A null list stays null. Otherwise every element is mapped into a new list, so the DTO
        // never shares the source's list.
        final var dbConfigurationPropertyList = (List<?>)
                dbConfiguration.getClass().getMethod("getDbConfigurationPropertyList").invoke(dbConfiguration);
        if (dbConfigurationPropertyList != null) {
            final List<EmbeddedDbConfigurationProperty> embeddedDbConfigurationPropertyList = new ArrayList<>();
            // Order is kept: a source list of two properties yields a new list of two DTOs in the
            // same order. An exception on any element ends the whole call.
            for (final Object dbConfigurationProperty : dbConfigurationPropertyList) {
                embeddedDbConfigurationPropertyList.add(
                        EmbeddedDbConfigurationPropertyMapper.getInstance().map(dbConfigurationProperty));
            }
            // When the source list is null this setter is skipped, so the field keeps whatever a
            // new DTO starts with.
            embeddedDbConfiguration.setDbConfigurationPropertyList(embeddedDbConfigurationPropertyList);
        }

        return embeddedDbConfiguration;
    }

    public static EmbeddedDbConfigurationMapper getInstance() {
        return instance;
    }
}
