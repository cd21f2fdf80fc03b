package org.welvovel.sdk.filters;

import java.util.Collections;
import java.util.List;

/**
 * The filters of one request, all of which must match: one group holding every filter.
 */
public class FilterContainer extends FilterContainerData {

    public FilterContainer(List<Filter> filters) {
        this.match = Match.ALL;
        this.groups = Collections.singletonList(Collections.singletonMap(Match.ALL, filters));
    }
}
