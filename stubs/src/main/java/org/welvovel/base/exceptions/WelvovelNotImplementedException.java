package org.welvovel.base.exceptions;

import org.welvovel.base.utils.UtilsStackTrace;

/**
 * Stand-in for the maker's base library, which can't be had: an unchecked exception for a feature
 * that is not implemented.
 */
public class WelvovelNotImplementedException extends RuntimeException {

    public String getFormattedStackTrace() {
        return UtilsStackTrace.buildOutput(getStackTrace());
    }
}
