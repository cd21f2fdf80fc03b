/*
 * OAuth credentials that hold an account token plus a user number, with the type set to OAUTH.
 */
package org.welvovel.sdk.request.credentials;

public class OAuthAccountUserCredentials extends RequestCredentials {

    public OAuthAccountUserCredentials(String accountToken, int accountUser) {
        this.accountToken = accountToken;
        this.accountUser = accountUser;
        this.requestCredentialsType = RequestCredentialsType.OAUTH;
    }

}
