/*
 * Copies a user permission's id and user id into a new EmbeddedUserPermission, reading both
 * through public getters found by reflection on the argument's runtime class; getInstance returns
 * the one shared mapper.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.app.EmbeddedUserPermission;

public final class EmbeddedUserPermissionMapper extends AbstractMapperEmbedded<EmbeddedUserPermission> {

    private final static EmbeddedUserPermissionMapper instance = new EmbeddedUserPermissionMapper();

    private EmbeddedUserPermissionMapper() {
    }


    @Override
    public EmbeddedUserPermission map(final Object userPermission) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedUserPermission = new EmbeddedUserPermission();

        // Lookups are repeated on every call, and IllegalAccessException can arise when the getter
        // is public but is declared on a class that is not public.
        embeddedUserPermission.setId((Integer)
                userPermission.getClass().getMethod("getId").invoke(userPermission));
        embeddedUserPermission.setUserId((Integer)
                userPermission.getClass().getMethod("getUserId").invoke(userPermission));

        return embeddedUserPermission;
    }

    public static EmbeddedUserPermissionMapper getInstance() {
        return instance;
    }
}
