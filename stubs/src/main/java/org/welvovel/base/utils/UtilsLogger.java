package org.welvovel.base.utils;

/**
 * Stand-in for the maker's base library, which can't be had: developer alerts go to standard error.
 */
public final class UtilsLogger {

    public static void alertDeveloper(String message) {
        System.err.println("ALERT DEVELOPER: " + message);
    }
}
