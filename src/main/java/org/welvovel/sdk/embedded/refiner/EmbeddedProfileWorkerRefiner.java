/*
 * Adds typed filter entry points to a paginated request for profile workers. The constructor
 * passes the filter list and request to Refiner. Each method returns a new FilterInteger keyed on
 * one EmbeddedProfileWorkerFilter constant, built from the list and request read back through
 * getFilters and getOriginalRequest.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProfileWorker;
import org.welvovel.sdk.embedded.field.EmbeddedProfileWorkerField;
import org.welvovel.sdk.embedded.filter.EmbeddedProfileWorkerFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedProfileWorkerSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedProfileWorkerRefiner extends Refiner<PaginatedGetRequest<EmbeddedProfileWorker, EmbeddedProfileWorkerField, EmbeddedProfileWorkerSort, EmbeddedProfileWorkerRefiner>> implements AbstractRefiner {

    public EmbeddedProfileWorkerRefiner(
              List<Filter> filters
            , PaginatedGetRequest<EmbeddedProfileWorker, EmbeddedProfileWorkerField, EmbeddedProfileWorkerSort, EmbeddedProfileWorkerRefiner> originalRequest
    ) {
        super(filters, originalRequest);
    }

    /**
     * Returns a fresh filter each time, keyed on ID; the request type argument matches this
     * refiner's request exactly.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedProfileWorker, EmbeddedProfileWorkerField, EmbeddedProfileWorkerSort, EmbeddedProfileWorkerRefiner>> id() {
        return new FilterInteger<>(EmbeddedProfileWorkerFilter.ID, getFilters(), getOriginalRequest());
    }

    /**
     * Integer filter on the column that ties a worker to its profile.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedProfileWorker, EmbeddedProfileWorkerField, EmbeddedProfileWorkerSort, EmbeddedProfileWorkerRefiner>> profileId() {
        return new FilterInteger<>(EmbeddedProfileWorkerFilter.PROFILE_ID, getFilters(), getOriginalRequest());
    }

}
