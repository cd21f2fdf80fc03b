package org.welvovel.base.exceptions;

/**
 * Stand-in for the maker's base library, which can't be had: a checked exception for a failure on
 * the server's side.
 */
public class WelvovelServerException extends Exception {

    public WelvovelServerException(String message) {
        super(message);
    }
}
