package org.welvovel.base.exceptions;

import java.util.ArrayList;
import java.util.List;

import org.welvovel.base.utils.UtilsStackTrace;

/**
 * Stand-in for the maker's base library, which can't be had: a checked exception for a client's
 * mistake, carrying the error and warning texts to answer with.
 */
public class WelvovelClientException extends Exception {

    private final List<String> errors;
    private final List<String> warnings;

    public WelvovelClientException(List<String> errors, List<String> warnings) {
        this.errors = new ArrayList<>(errors);
        this.warnings = new ArrayList<>(warnings);
    }

    public List<String> getErrors() {
        return errors;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public String getFormattedStackTrace() {
        return UtilsStackTrace.buildOutput(getStackTrace());
    }
}
