package org.welvovel.base.utils;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's base library, which can't be had: a stack trace as text, a frame a line.
 */
public final class UtilsStackTrace {

    public static String buildOutput(StackTraceElement[] stackTrace) {
        return Arrays.stream(stackTrace).map(StackTraceElement::toString).collect(Collectors.joining("\n"));
    }
}
