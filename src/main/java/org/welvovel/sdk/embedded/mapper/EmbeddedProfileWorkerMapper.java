/*
 * Builds an EmbeddedProfileWorker holding the id and profile id of any source object, read through
 * its public getters by reflection; all callers share the instance returned by getInstance.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileWorker;

public final class EmbeddedProfileWorkerMapper extends AbstractMapperEmbedded<EmbeddedProfileWorker> {

    private final static EmbeddedProfileWorkerMapper instance = new EmbeddedProfileWorkerMapper();

    private EmbeddedProfileWorkerMapper() {
    }


    @Override
    public EmbeddedProfileWorker map(final Object profileWorker) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedProfileWorker = new EmbeddedProfileWorker();

        // A failure inside a getter arrives as an InvocationTargetException wrapping the getter's
        // own exception, and the new object is discarded.
        embeddedProfileWorker.setId((Integer)
                profileWorker.getClass().getMethod("getId").invoke(profileWorker));
        embeddedProfileWorker.setProfileId((Integer)
                profileWorker.getClass().getMethod("getProfileId").invoke(profileWorker));

        return embeddedProfileWorker;
    }

    public static EmbeddedProfileWorkerMapper getInstance() {
        return instance;
    }
}
