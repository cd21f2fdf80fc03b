/*
 * Holds a top-level Match and groups mapping a Match to Filter lists, readable only through
 * getters.
 */
package org.welvovel.sdk.filters;

import java.util.List;
import java.util.Map;

public class FilterContainerData {

    Match match;
    List<Map<Match, List<Filter>>> groups;

    public Match getMatch() {
        return match;
    }

    /**
     * Returns null until code in this package assigns the field, since nothing here initializes
     * it.
     */
    public List<Map<Match, List<Filter>>> getGroups() {
        return groups;
    }

}
