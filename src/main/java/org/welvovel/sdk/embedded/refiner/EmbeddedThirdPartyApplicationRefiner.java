/*
 * Builds typed filter handles for paginated requests on third-party applications. A refiner is
 * made from a filter list and the request it belongs to. Each accessor pairs one key from
 * EmbeddedThirdPartyApplicationFilter with that list and request in a FilterInteger or
 * FilterVarchar. The nested permission refiner works the same way over permission keys but stays
 * typed on the application request, so its filters are built against the application query.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplication;
import org.welvovel.sdk.embedded.field.EmbeddedThirdPartyApplicationField;
import org.welvovel.sdk.embedded.filter.EmbeddedThirdPartyApplicationFilter;
import org.welvovel.sdk.embedded.filter.EmbeddedThirdPartyApplicationPermissionFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedThirdPartyApplicationSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.filters.dynamic.FilterVarchar;
import org.welvovel.sdk.request.PaginatedGetRequest;

/**
 * The type argument is the full paginated request type, which names this refiner itself, so every
 * filter handle made here is typed to exactly that request.
 */
public class EmbeddedThirdPartyApplicationRefiner extends Refiner<PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner>> implements AbstractRefiner {
    public EmbeddedThirdPartyApplicationRefiner(
            List<Filter> filters,
            PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner> originalRequest
    ) {
        // No state is kept here; the list and request live in Refiner and are read back through
        // getFilters() and getOriginalRequest() on each accessor call.
        super(filters, originalRequest);
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner>> id() {
        // id and thirdPartyDeveloperId use FilterInteger and hash uses FilterVarchar, so the
        // wrapper class sets the value type for each key.
        return new FilterInteger<>(EmbeddedThirdPartyApplicationFilter.ID, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner>> hash() {
        return new FilterVarchar<>(EmbeddedThirdPartyApplicationFilter.HASH, getFilters(), getOriginalRequest());
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner>> thirdPartyDeveloperId() {
        return new FilterInteger<>(EmbeddedThirdPartyApplicationFilter.THIRD_PARTY_DEVELOPER_ID, getFilters(), getOriginalRequest());
    }

    /**
     * Builds a new permission refiner on each call from this refiner's own filter list and request
     * rather than starting a separate request.
     */
    public EmbeddedThirdPartyApplicationPermissionRefiner thirdPartyApplicationPermission() {
        return new EmbeddedThirdPartyApplicationPermissionRefiner(getFilters(), getOriginalRequest());
    }

    /**
     * Static, so it holds no link to an outer refiner and gets everything through its constructor;
     * its keys come from EmbeddedThirdPartyApplicationPermissionFilter, not the application filter
     * class.
     */
    public static class EmbeddedThirdPartyApplicationPermissionRefiner extends Refiner<PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner>> implements AbstractRefiner {
        public EmbeddedThirdPartyApplicationPermissionRefiner(
                List<Filter> filters,
                PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner> originalRequest
        ) {
            super(filters, originalRequest);
        }

        public FilterInteger<PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner>> id() {
            return new FilterInteger<>(EmbeddedThirdPartyApplicationPermissionFilter.ID, getFilters(), getOriginalRequest());
        }

        public FilterInteger<PaginatedGetRequest<EmbeddedThirdPartyApplication, EmbeddedThirdPartyApplicationField, EmbeddedThirdPartyApplicationSort, EmbeddedThirdPartyApplicationRefiner>> thirdPartyApplicationId() {
            // Same integer wrapper as id above; the two accessors differ only in the filter
            // constant passed.
            return new FilterInteger<>(EmbeddedThirdPartyApplicationPermissionFilter.THIRD_PARTY_APPLICATION_ID, getFilters(), getOriginalRequest());
        }
    }
}
