/*
 * Copies an account-permission object of any class into a new EmbeddedAccountPermission by calling
 * its public getId and getAccountId getters through reflection. One eagerly created shared
 * instance, reached through getInstance, does all the mapping and holds no per-call state.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.common.EmbeddedAccountPermission;

public final class EmbeddedAccountPermissionMapper extends AbstractMapperEmbedded<EmbeddedAccountPermission> {

    private final static EmbeddedAccountPermissionMapper instance = new EmbeddedAccountPermissionMapper();

    private EmbeddedAccountPermissionMapper() {
    }


    @Override
    public EmbeddedAccountPermission map(final Object accountPermission) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedAccountPermission = new EmbeddedAccountPermission();

        // The cast to Integer also accepts a primitive int getter, because Method.invoke boxes the
        // value; a null return is passed on as null.
        embeddedAccountPermission.setId((Integer)
                accountPermission.getClass().getMethod("getId").invoke(accountPermission));
        embeddedAccountPermission.setAccountId((Integer)
                accountPermission.getClass().getMethod("getAccountId").invoke(accountPermission));

        return embeddedAccountPermission;
    }

    public static EmbeddedAccountPermissionMapper getInstance() {
        return instance;
    }
}
