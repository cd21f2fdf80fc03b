package org.welvovel.base.exceptions;

/**
 * Stand-in for the maker's base library, which can't be had: an unchecked error that a developer
 * must look at.
 */
public class WelvovelAlertDeveloperException extends RuntimeException {

    public WelvovelAlertDeveloperException(String message) {
        super(message);
    }

    public WelvovelAlertDeveloperException(Throwable cause) {
        super(cause);
    }

    public WelvovelAlertDeveloperException(String message, Throwable cause) {
        super(message, cause);
    }
}
