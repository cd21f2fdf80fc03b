/*
 * Credentials that name an account by name and set the type to INTERNAL; accountUser keeps its -1
 * default.
 */
package org.welvovel.sdk.request.credentials;

public class InternalAccountCredentials extends RequestCredentials {

    public InternalAccountCredentials(String accountName) {
        this.accountName = accountName;
        this.requestCredentialsType = RequestCredentialsType.INTERNAL;
    }

}
