/*
 * Builds an EmbeddedUser by calling a source object's getters through reflection. It copies seven
 * plain values, then converts the permission object with EmbeddedUserPermissionMapper through the
 * inherited mapObject. A single instance, made when the class loads, is returned by getInstance.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;
import java.time.LocalDate;

import org.welvovel.base.enums.TimeZone;
import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.app.EmbeddedUser;
import org.welvovel.sdk.embedded.dto.app.EmbeddedUserPermission;

/**
 * Copies a user's columns, then maps the nested permission object through its own mapper.
 */
public final class EmbeddedUserMapper extends AbstractMapperEmbedded<EmbeddedUser> {

    private final static EmbeddedUserMapper instance = new EmbeddedUserMapper();

    private EmbeddedUserMapper() {
    }


    @Override
    public EmbeddedUser map(final Object user) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedUser = new EmbeddedUser();

        embeddedUser.setId((Integer)
                user.getClass().getMethod("getId").invoke(user));
        // Both flags are read through isX, not getX.
        embeddedUser.setArchived((Boolean)
                user.getClass().getMethod("isArchived").invoke(user));
        // invoke boxes a primitive boolean return, so the Boolean cast holds; a null result also
        // casts without error.
        embeddedUser.setSuspended((Boolean)
                user.getClass().getMethod("isSuspended").invoke(user));
        embeddedUser.setEmail((String)
                user.getClass().getMethod("getEmail").invoke(user));
        embeddedUser.setPasswordHash((String)
                user.getClass().getMethod("getPasswordHash").invoke(user));
        embeddedUser.setCreatedDate((LocalDate)
                user.getClass().getMethod("getCreatedDate").invoke(user));
        // The getter name needs a capital Z, getTimeZone, and it must return the TimeZone enum.
        // This differs from the String value the profile mapper reads through getTimezone.
        embeddedUser.setTimeZone((TimeZone)
                user.getClass().getMethod("getTimeZone").invoke(user));
        embeddedUser.setUserPermission((EmbeddedUserPermission)
                mapObject(user, "getUserPermission", EmbeddedUserPermissionMapper.getInstance()));

        return embeddedUser;
    }

    public static EmbeddedUserMapper getInstance() {
        return instance;
    }
}
