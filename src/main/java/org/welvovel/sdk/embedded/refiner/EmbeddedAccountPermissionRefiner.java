/*
 * Adds typed filter entry points to a paginated request for account permissions. The constructor
 * hands the filter list and the request to Refiner. Each method then builds a fresh FilterInteger
 * for one filter constant, giving it the list and request read back through getFilters and
 * getOriginalRequest. The request type argument ties every returned filter to this exact request
 * type.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.common.EmbeddedAccountPermission;
import org.welvovel.sdk.embedded.field.EmbeddedAccountPermissionField;
import org.welvovel.sdk.embedded.filter.EmbeddedAccountPermissionFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedAccountPermissionSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedAccountPermissionRefiner extends Refiner<PaginatedGetRequest<EmbeddedAccountPermission, EmbeddedAccountPermissionField, EmbeddedAccountPermissionSort, EmbeddedAccountPermissionRefiner>> implements AbstractRefiner {

    public EmbeddedAccountPermissionRefiner(
              List<Filter> filters
            , PaginatedGetRequest<EmbeddedAccountPermission, EmbeddedAccountPermissionField, EmbeddedAccountPermissionSort, EmbeddedAccountPermissionRefiner> originalRequest
    ) {
        super(filters, originalRequest);
    }

    /**
     * Returns a new filter object on every call; nothing is cached between calls.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedAccountPermission, EmbeddedAccountPermissionField, EmbeddedAccountPermissionSort, EmbeddedAccountPermissionRefiner>> id() {
        return new FilterInteger<>(EmbeddedAccountPermissionFilter.ID, getFilters(), getOriginalRequest());
    }

    /**
     * Same construction as id, keyed on ACCOUNT_ID instead.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedAccountPermission, EmbeddedAccountPermissionField, EmbeddedAccountPermissionSort, EmbeddedAccountPermissionRefiner>> accountId() {
        return new FilterInteger<>(EmbeddedAccountPermissionFilter.ACCOUNT_ID, getFilters(), getOriginalRequest());
    }

}
