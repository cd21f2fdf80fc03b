/*
 * Converts a third-party application object into a new EmbeddedThirdPartyApplication. The id, hash
 * and developer id are read directly through reflective getter calls, and the nested permission
 * object is handed to the permission mapper through the inherited mapObject helper. Both mappers
 * are singletons, so the nested mapping reuses the shared permission mapper instead of building
 * one.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplication;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplicationPermission;

public final class EmbeddedThirdPartyApplicationMapper extends AbstractMapperEmbedded<EmbeddedThirdPartyApplication> {

    private final static EmbeddedThirdPartyApplicationMapper instance = new EmbeddedThirdPartyApplicationMapper();

    private EmbeddedThirdPartyApplicationMapper() {
    }


    @Override
    public EmbeddedThirdPartyApplication map(final Object thirdPartyApplication) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedThirdPartyApplication = new EmbeddedThirdPartyApplication();

        embeddedThirdPartyApplication.setId((Integer)
                thirdPartyApplication.getClass().getMethod("getId").invoke(thirdPartyApplication));
        embeddedThirdPartyApplication.setHash((String)
                thirdPartyApplication.getClass().getMethod("getHash").invoke(thirdPartyApplication));
        embeddedThirdPartyApplication.setThirdPartyDeveloperId((Integer)
                thirdPartyApplication.getClass().getMethod("getThirdPartyDeveloperId")
                        .invoke(thirdPartyApplication));
        // mapObject is given the source, the getter name and the mapper to apply to that getter's
        // value; the cast fixes its result to the permission type.
        embeddedThirdPartyApplication.setThirdPartyApplicationPermission((EmbeddedThirdPartyApplicationPermission)
                mapObject(thirdPartyApplication, "getThirdPartyApplicationPermission",
                        EmbeddedThirdPartyApplicationPermissionMapper.getInstance()));

        return embeddedThirdPartyApplication;
    }

    public static EmbeddedThirdPartyApplicationMapper getInstance() {
        return instance;
    }
}
