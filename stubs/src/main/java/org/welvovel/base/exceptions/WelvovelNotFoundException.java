package org.welvovel.base.exceptions;

/**
 * Stand-in for the maker's base library, which can't be had: a request for something that does not
 * exist, with the HTTP status (as text) and the URI that was asked for.
 */
public class WelvovelNotFoundException extends RuntimeException {

    private final String httpStatus;
    private final String httpUri;

    public WelvovelNotFoundException(String httpStatus, String httpUri) {
        super(httpUri);
        this.httpStatus = httpStatus;
        this.httpUri = httpUri;
    }

    public String getHttpStatus() {
        return httpStatus;
    }

    public String getHttpUri() {
        return httpUri;
    }
}
