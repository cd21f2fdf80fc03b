/*
 * Builds an EmbeddedClient from any object that has public getId and getClientName methods, read
 * by reflection; callers use the single shared mapper from getInstance.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.config.EmbeddedClient;

public final class EmbeddedClientMapper extends AbstractMapperEmbedded<EmbeddedClient> {

    private final static EmbeddedClientMapper instance = new EmbeddedClientMapper();

    private EmbeddedClientMapper() {
    }


    @Override
    public EmbeddedClient map(final Object client) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Any exception from a lookup or a getter propagates out of map, so a partly filled result
        // never reaches the caller.
        final var embeddedClient = new EmbeddedClient();

        embeddedClient.setId((Integer)
                client.getClass().getMethod("getId").invoke(client));
        embeddedClient.setClientName((String)
                client.getClass().getMethod("getClientName").invoke(client));

        return embeddedClient;
    }

    public static EmbeddedClientMapper getInstance() {
        return instance;
    }
}
