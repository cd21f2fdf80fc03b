/*
 * Internal credentials with no account name, token or user; only the INTERNAL type is set.
 */
package org.welvovel.sdk.request.credentials;

public class InternalCredentials extends RequestCredentials {

    public InternalCredentials() {
        this.requestCredentialsType = RequestCredentialsType.INTERNAL;
    }
}
