/*
 * Copies a third-party application permission into a new EmbeddedThirdPartyApplicationPermission
 * by reading its id and application id through public getters located by reflection. Its shared
 * instance is the one the third-party application mapper passes to mapObject.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplicationPermission;

public final class EmbeddedThirdPartyApplicationPermissionMapper extends
        AbstractMapperEmbedded<EmbeddedThirdPartyApplicationPermission> {

    /**
     * Created once at class initialization, so every getInstance call returns this same object.
     */
    private final static EmbeddedThirdPartyApplicationPermissionMapper instance =
            new EmbeddedThirdPartyApplicationPermissionMapper();

    private EmbeddedThirdPartyApplicationPermissionMapper() {
    }


    @Override
    public EmbeddedThirdPartyApplicationPermission map(final Object thirdPartyApplicationPermission) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedThirdPartyApplicationPermission = new EmbeddedThirdPartyApplicationPermission();

        embeddedThirdPartyApplicationPermission.setId((Integer)
                thirdPartyApplicationPermission.getClass().getMethod("getId").invoke(thirdPartyApplicationPermission));
        // The application id is kept as a plain Integer, not a nested object, so this mapping
        // never calls back into the application mapper.
        embeddedThirdPartyApplicationPermission.setThirdPartyApplicationId((Integer)
                thirdPartyApplicationPermission.getClass().getMethod("getThirdPartyApplicationId")
                        .invoke(thirdPartyApplicationPermission));

        return embeddedThirdPartyApplicationPermission;
    }

    public static EmbeddedThirdPartyApplicationPermissionMapper getInstance() {
        return instance;
    }
}
