/*
 * Holds the header names used for authentication, where toString and getName both return the
 * hyphenated header text rather than the constant name.
 */
package org.welvovel.sdk.enums;

public enum AuthHeader {

    // Prefix X- usually means Experimental.
    AUTH_INTERNAL("AUTH-INTERNAL"),
    AUTH_ACCOUNT_NAME("AUTH-ACCOUNT-NAME"),
    AUTH_ACCOUNT_USER("AUTH-ACCOUNT-USER"),
    AUTH_IDENTIFIER("AUTH-IDENTIFIER"),
    AUTH_TOKEN("AUTH-TOKEN"),
    // Experimental Headers
    X_OAUTH_DEV("X-OAUTH-DEV"),
    X_OAUTH_APP("X-OAUTH-APP"),
    X_OAUTH_ACCOUNT_USER("X-OAUTH-ACCOUNT-USER"),
    X_OAUTH_ACCOUNT_TOKEN("X-OAUTH-ACCOUNT-TOKEN");

    private final String name;

    /**
     * AUTH_TOKEN therefore prints as AUTH-TOKEN, so the constant can stand in wherever the header
     * name string is expected, as in string concatenation.
     */
    @Override
    public String toString() {
        return this.name;
    }

    public String getName() { return name; }

    AuthHeader(final String name) {
        this.name = name;
    }
}
