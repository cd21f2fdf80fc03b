/*
 * Groups a client's user, account and third-party application behind one read-only interface.
 */
package org.welvovel.sdk.base;

import org.welvovel.sdk.embedded.dto.app.EmbeddedUser;
import org.welvovel.sdk.embedded.dto.common.EmbeddedAccount;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplication;

/**
 * Each type parameter narrows one getter's return type, so implementations can return subtypes.
 */
public interface AbstractClientData<U extends EmbeddedUser, A extends EmbeddedAccount, O extends EmbeddedThirdPartyApplication>
{
    /** @return the EmbeddedUser. */
    U getUser();
    
    /** @return the EmbeddedAccount. */
    A getAccount();
    
    /** @return the EmbeddedThirdPartyApplication. */
    O getThirdPartyApplication();
}
