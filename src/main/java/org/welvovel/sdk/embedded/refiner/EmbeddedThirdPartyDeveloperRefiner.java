/*
 * Supplies filter handles for paginated requests on third-party developers. The constructor hands
 * the filter list and request to Refiner, and each accessor pairs one key from
 * EmbeddedThirdPartyDeveloperFilter with them: the identifier as an integer filter and the hash as
 * a varchar filter.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyDeveloper;
import org.welvovel.sdk.embedded.field.EmbeddedThirdPartyDeveloperField;
import org.welvovel.sdk.embedded.filter.EmbeddedThirdPartyDeveloperFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedThirdPartyDeveloperSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.filters.dynamic.FilterVarchar;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedThirdPartyDeveloperRefiner extends Refiner<PaginatedGetRequest<EmbeddedThirdPartyDeveloper, EmbeddedThirdPartyDeveloperField, EmbeddedThirdPartyDeveloperSort, EmbeddedThirdPartyDeveloperRefiner>> implements AbstractRefiner {
    public EmbeddedThirdPartyDeveloperRefiner(
            List<Filter> filters,
            PaginatedGetRequest<EmbeddedThirdPartyDeveloper, EmbeddedThirdPartyDeveloperField, EmbeddedThirdPartyDeveloperSort, EmbeddedThirdPartyDeveloperRefiner> originalRequest
    ) {
        // Both arguments go straight to Refiner; the accessors read them back through getFilters()
        // and getOriginalRequest() at call time.
        super(filters, originalRequest);
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedThirdPartyDeveloper, EmbeddedThirdPartyDeveloperField, EmbeddedThirdPartyDeveloperSort, EmbeddedThirdPartyDeveloperRefiner>> id() {
        return new FilterInteger<>(EmbeddedThirdPartyDeveloperFilter.ID, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedThirdPartyDeveloper, EmbeddedThirdPartyDeveloperField, EmbeddedThirdPartyDeveloperSort, EmbeddedThirdPartyDeveloperRefiner>> hash() {
        // Each call creates a new handle object; nothing is cached in the refiner, so repeated
        // calls give separate handles over the same inputs.
        return new FilterVarchar<>(EmbeddedThirdPartyDeveloperFilter.HASH, getFilters(), getOriginalRequest());
    }
}
