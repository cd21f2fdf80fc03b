/*
 * Builds an EmbeddedProfile from any object by calling that object's getters by name through
 * reflection. It copies nine plain columns, then converts three nested objects with the api, cron
 * and worker mappers through the inherited mapObject. map uses only local variables, so the one
 * shared instance can be reused across calls. Any reflection failure propagates, so a caller gets
 * either a fully built profile or an exception.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.base.enums.Environment;
import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfile;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileApi;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileCron;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileWorker;

/**
 * Copies a profile's columns, then maps its api, cron and worker objects through their own
 * mappers.
 */
public final class EmbeddedProfileMapper extends AbstractMapperEmbedded<EmbeddedProfile> {

    /**
     * Created eagerly, so every getInstance call returns this same object; the private constructor
     * below blocks any other instance.
     */
    private final static EmbeddedProfileMapper instance = new EmbeddedProfileMapper();

    private EmbeddedProfileMapper() {
    }


    @Override
    public EmbeddedProfile map(final Object profile) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedProfile = new EmbeddedProfile();

        // getMethod finds only public methods and searches superclasses too. A missing getter
        // throws NoSuchMethodException, and a getter that throws is wrapped in
        // InvocationTargetException. A null source fails earlier, with a NullPointerException from
        // getClass.
        embeddedProfile.setId((Integer)
                profile.getClass().getMethod("getId").invoke(profile));
        embeddedProfile.setProjectId((Integer)
                profile.getClass().getMethod("getProjectId").invoke(profile));
        embeddedProfile.setProfileName((String)
                profile.getClass().getMethod("getProfileName").invoke(profile));
        // The cast needs getEnvironment to return an Environment; any other type gives a
        // ClassCastException here.
        embeddedProfile.setEnvironment((Environment)
                profile.getClass().getMethod("getEnvironment").invoke(profile));
        // The profile's timezone is plain text, read through getTimezone.
        embeddedProfile.setTimezone((String)
                profile.getClass().getMethod("getTimezone").invoke(profile));
        embeddedProfile.setMessageQueueHost((String)
                profile.getClass().getMethod("getMessageQueueHost").invoke(profile));
        embeddedProfile.setSlackLogUrl((String)
                profile.getClass().getMethod("getSlackLogUrl").invoke(profile));
        embeddedProfile.setSlackErrorUrl((String)
                profile.getClass().getMethod("getSlackErrorUrl").invoke(profile));
        embeddedProfile.setAuthorizationHeader((String)
                profile.getClass().getMethod("getAuthorizationHeader").invoke(profile));
        // Each nested object stays null when its getter returns null.
        embeddedProfile.setProfileApi((EmbeddedProfileApi)
                mapObject(profile, "getProfileApi", EmbeddedProfileApiMapper.getInstance()));
        embeddedProfile.setProfileCron((EmbeddedProfileCron)
                mapObject(profile, "getProfileCron", EmbeddedProfileCronMapper.getInstance()));
        embeddedProfile.setProfileWorker((EmbeddedProfileWorker)
                mapObject(profile, "getProfileWorker", EmbeddedProfileWorkerMapper.getInstance()));

        return embeddedProfile;
    }

    public static EmbeddedProfileMapper getInstance() {
        return instance;
    }
}
