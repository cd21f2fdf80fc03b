package org.welvovel.base.utils;

import java.util.regex.Pattern;

/**
 * Stand-in for the maker's base library, which can't be had.
 */
public final class UtilsRegex {

    /** @return true if the whole value matches the pattern. */
    public static boolean stringMatchesRegex(String value, Pattern pattern) {
        return pattern.matcher(value).matches();
    }
}
