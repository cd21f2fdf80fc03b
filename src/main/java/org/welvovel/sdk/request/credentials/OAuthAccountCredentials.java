/*
 * OAuth credentials that hold an account token and set the type to OAUTH; accountUser stays at -1.
 */
package org.welvovel.sdk.request.credentials;

public class OAuthAccountCredentials extends RequestCredentials {

    public OAuthAccountCredentials(String accountToken) {
        this.accountToken = accountToken;
        this.requestCredentialsType = RequestCredentialsType.OAUTH;
    }

}
