/*
 * Abstract holder for request credentials. Each subclass constructor sets the type and whichever
 * of account name, token and user it carries, and the getters here expose them unchanged.
 */
package org.welvovel.sdk.request.credentials;

public abstract class RequestCredentials {

    public RequestCredentialsType getRequestCredentialsType() {
        return requestCredentialsType;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public int getAccountUser() {
        return accountUser;
    }

    protected RequestCredentialsType requestCredentialsType;
    protected String accountName;
    protected String accountToken;
    /**
     * Stays -1 in every subclass whose constructor takes no user number.
     */
    protected int accountUser = -1;

    public enum RequestCredentialsType {
        INTERNAL,
        OAUTH
    }
}
