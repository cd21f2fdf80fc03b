/*
 * Internal credentials that carry both an account name and a user number within that account, with
 * the type set to INTERNAL.
 */
package org.welvovel.sdk.request.credentials;

public class InternalAccountUserCredentials extends RequestCredentials {

    public InternalAccountUserCredentials(String accountName, int accountUser) {
        this.accountName = accountName;
        this.accountUser = accountUser;
        this.requestCredentialsType = RequestCredentialsType.INTERNAL;
    }

}
