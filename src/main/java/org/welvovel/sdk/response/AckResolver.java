/*
 * The errors and warnings are formatted as they are added, so only the texts are kept, in the
 * order added.
 */
package org.welvovel.sdk.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors and warnings of one request as their formatted texts.
 */
public class AckResolver {

    /**
     * Both lists start empty, so a request without problems gives empty lists, not null.
     */
    private final List<String> errors = new ArrayList<>();
    private final List<String> warnings = new ArrayList<>();

    public void addError(AckError error, String... args) {
        errors.add(error.toString(args));
    }

    public void addWarning(AckWarning warning, String... args) {
        warnings.add(warning.toString(args));
    }

    /**
     * The live list, not a copy.
     */
    public List<String> getErrors() {
        return errors;
    }

    public List<String> getWarnings() {
        return warnings;
    }
}
