/*
 * Builds an account DTO from any object by calling its public getters by name through reflection.
 * It then hands the nested permission to EmbeddedAccountPermissionMapper through mapObject. One
 * shared instance serves every call and keeps no state between calls.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.base.enums.TimeZone;
import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.common.EmbeddedAccount;
import org.welvovel.sdk.embedded.dto.common.EmbeddedAccountPermission;

/**
 * Copies an account's columns, then maps the nested permission object through its own mapper.
 */
public final class EmbeddedAccountMapper extends AbstractMapperEmbedded<EmbeddedAccount> {

    private final static EmbeddedAccountMapper instance = new EmbeddedAccountMapper();

    private EmbeddedAccountMapper() {
    }


    /**
     * A null source throws NullPointerException at the first getClass(). A getter missing from the
     * source's runtime class throws NoSuchMethodException. A result of another type throws
     * ClassCastException at its cast. In each case no partial account is returned.
     */
    @Override
    public EmbeddedAccount map(final Object account) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // A fresh DTO per call is what lets the single instance be shared.
        final var embeddedAccount = new EmbeddedAccount();

        embeddedAccount.setId((Integer)
                account.getClass().getMethod("getId").invoke(account));
        // The three flags are read through isX, not getX, as EmbeddedCronMapper reads isActive.
        embeddedAccount.setArchived((Boolean)
                account.getClass().getMethod("isArchived").invoke(account));
        embeddedAccount.setSuspended((Boolean)
                account.getClass().getMethod("isSuspended").invoke(account));
        embeddedAccount.setCronEnabled((Boolean)
                account.getClass().getMethod("isCronEnabled").invoke(account));
        embeddedAccount.setAccountName((String)
                account.getClass().getMethod("getAccountName").invoke(account));
        embeddedAccount.setAccountDisplayName((String)
                account.getClass().getMethod("getAccountDisplayName").invoke(account));
        embeddedAccount.setDbId((Integer)
                account.getClass().getMethod("getDbId").invoke(account));
        embeddedAccount.setTimeZone((TimeZone)
                account.getClass().getMethod("getTimeZone").invoke(account));
        // A null permission stays null; otherwise the permission mapper builds a separate DTO from
        // it.
        embeddedAccount.setAccountPermission((EmbeddedAccountPermission)
                mapObject(account, "getAccountPermission", EmbeddedAccountPermissionMapper.getInstance()));

        return embeddedAccount;
    }

    public static EmbeddedAccountMapper getInstance() {
        return instance;
    }
}
