/*
 * Adds typed filter entry points to a paginated request for profile cron entries. The constructor
 * passes the filter list and request to Refiner, and each method returns a new FilterInteger keyed
 * on one EmbeddedProfileCronFilter constant, built from the list and request read back from the
 * base class.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileCron;
import org.welvovel.sdk.embedded.field.EmbeddedProfileCronField;
import org.welvovel.sdk.embedded.filter.EmbeddedProfileCronFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedProfileCronSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedProfileCronRefiner extends Refiner<PaginatedGetRequest<EmbeddedProfileCron, EmbeddedProfileCronField, EmbeddedProfileCronSort, EmbeddedProfileCronRefiner>> implements AbstractRefiner {

    public EmbeddedProfileCronRefiner(
              List<Filter> filters
            , PaginatedGetRequest<EmbeddedProfileCron, EmbeddedProfileCronField, EmbeddedProfileCronSort, EmbeddedProfileCronRefiner> originalRequest
    ) {
        super(filters, originalRequest);
    }

    /**
     * A new filter is built per call, so calling id twice yields two independent objects sharing
     * the same list and request.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedProfileCron, EmbeddedProfileCronField, EmbeddedProfileCronSort, EmbeddedProfileCronRefiner>> id() {
        return new FilterInteger<>(EmbeddedProfileCronFilter.ID, getFilters(), getOriginalRequest());
    }

    /**
     * Integer filter on the column that ties a cron entry to its profile.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedProfileCron, EmbeddedProfileCronField, EmbeddedProfileCronSort, EmbeddedProfileCronRefiner>> profileId() {
        return new FilterInteger<>(EmbeddedProfileCronFilter.PROFILE_ID, getFilters(), getOriginalRequest());
    }

}
