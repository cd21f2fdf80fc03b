/*
 * Maps a profile-API record into a new EmbeddedProfileApi by reading its id, profile id, common
 * database id and common database configuration id through public getters found by reflection. The
 * eager singleton from getInstance serves every call.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileApi;

public final class EmbeddedProfileApiMapper extends AbstractMapperEmbedded<EmbeddedProfileApi> {

    private final static EmbeddedProfileApiMapper instance = new EmbeddedProfileApiMapper();

    /**
     * The private constructor keeps the static instance the only one.
     */
    private EmbeddedProfileApiMapper() {
    }


    @Override
    public EmbeddedProfileApi map(final Object profileApi) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedProfileApi = new EmbeddedProfileApi();

        embeddedProfileApi.setId((Integer)
                profileApi.getClass().getMethod("getId").invoke(profileApi));
        embeddedProfileApi.setProfileId((Integer)
                profileApi.getClass().getMethod("getProfileId").invoke(profileApi));
        // All four values must be Integer or primitive int; any other return type makes the cast
        // throw ClassCastException.
        embeddedProfileApi.setCommonDbId((Integer)
                profileApi.getClass().getMethod("getCommonDbId").invoke(profileApi));
        embeddedProfileApi.setCommonDbConfigurationId((Integer)
                profileApi.getClass().getMethod("getCommonDbConfigurationId").invoke(profileApi));

        return embeddedProfileApi;
    }

    public static EmbeddedProfileApiMapper getInstance() {
        return instance;
    }
}
