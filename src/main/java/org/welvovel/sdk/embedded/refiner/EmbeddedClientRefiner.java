/*
 * Adds typed filter entry points to a paginated request for clients. The constructor passes the
 * filter list and request to Refiner, and each method builds a new filter bound to one
 * EmbeddedClientFilter constant, using the list and request read back from the base class. The
 * numeric column gets an integer filter and the name column a string filter.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.config.EmbeddedClient;
import org.welvovel.sdk.embedded.field.EmbeddedClientField;
import org.welvovel.sdk.embedded.filter.EmbeddedClientFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedClientSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.filters.dynamic.FilterVarchar;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedClientRefiner extends Refiner<PaginatedGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort, EmbeddedClientRefiner>> implements AbstractRefiner {

    public EmbeddedClientRefiner(
              List<Filter> filters
            , PaginatedGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort, EmbeddedClientRefiner> originalRequest
    ) {
        super(filters, originalRequest);
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort, EmbeddedClientRefiner>> id() {
        return new FilterInteger<>(EmbeddedClientFilter.ID, getFilters(), getOriginalRequest());
    }

    /**
     * Uses FilterVarchar rather than FilterInteger because the name column is matched as a string.
     */
    public FilterVarchar<PaginatedGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort, EmbeddedClientRefiner>> clientName() {
        return new FilterVarchar<>(EmbeddedClientFilter.CLIENT_NAME, getFilters(), getOriginalRequest());
    }

}
