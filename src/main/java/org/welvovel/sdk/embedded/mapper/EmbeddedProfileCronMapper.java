/*
 * Copies the id and profile id of a profile-cron object into a new EmbeddedProfileCron using
 * reflective calls to its public getId and getProfileId methods; getInstance hands out the one
 * shared, stateless mapper.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileCron;

public final class EmbeddedProfileCronMapper extends AbstractMapperEmbedded<EmbeddedProfileCron> {

    private final static EmbeddedProfileCronMapper instance = new EmbeddedProfileCronMapper();

    private EmbeddedProfileCronMapper() {
    }


    @Override
    public EmbeddedProfileCron map(final Object profileCron) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedProfileCron = new EmbeddedProfileCron();

        // getMethod finds only public methods, inherited ones included, so a non-public getter
        // yields NoSuchMethodException.
        embeddedProfileCron.setId((Integer)
                profileCron.getClass().getMethod("getId").invoke(profileCron));
        embeddedProfileCron.setProfileId((Integer)
                profileCron.getClass().getMethod("getProfileId").invoke(profileCron));

        return embeddedProfileCron;
    }

    public static EmbeddedProfileCronMapper getInstance() {
        return instance;
    }
}
