/*
 * Builds an EmbeddedThirdPartyDeveloper from any object with public getId and getHash methods,
 * invoked through reflection; the eagerly created instance from getInstance does all the work.
 */
package org.welvovel.sdk.embedded.mapper;

import java.lang.reflect.InvocationTargetException;

import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyDeveloper;

public final class EmbeddedThirdPartyDeveloperMapper extends AbstractMapperEmbedded<EmbeddedThirdPartyDeveloper> {

    private final static EmbeddedThirdPartyDeveloperMapper instance = new EmbeddedThirdPartyDeveloperMapper();

    private EmbeddedThirdPartyDeveloperMapper() {
    }


    @Override
    public EmbeddedThirdPartyDeveloper map(final Object thirdPartyDeveloper) throws
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        final var embeddedThirdPartyDeveloper = new EmbeddedThirdPartyDeveloper();

        // Methods are looked up on the runtime class of the argument, so subclasses that expose
        // these public getters work too; a null argument throws NullPointerException.
        embeddedThirdPartyDeveloper.setId((Integer)
                thirdPartyDeveloper.getClass().getMethod("getId").invoke(thirdPartyDeveloper));
        embeddedThirdPartyDeveloper.setHash((String)
                thirdPartyDeveloper.getClass().getMethod("getHash").invoke(thirdPartyDeveloper));

        return embeddedThirdPartyDeveloper;
    }

    public static EmbeddedThirdPartyDeveloperMapper getInstance() {
        return instance;
    }
}
