/*
 * Supplies filter handles for paginated requests on user permissions. The constructor hands the
 * filter list and request to Refiner, and each accessor builds a FilterInteger from one
 * EmbeddedUserPermissionFilter key plus that list and request, typed to the user-permission
 * request.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.app.EmbeddedUserPermission;
import org.welvovel.sdk.embedded.field.EmbeddedUserPermissionField;
import org.welvovel.sdk.embedded.filter.EmbeddedUserPermissionFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedUserPermissionSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedUserPermissionRefiner extends Refiner<PaginatedGetRequest<EmbeddedUserPermission, EmbeddedUserPermissionField, EmbeddedUserPermissionSort, EmbeddedUserPermissionRefiner>> implements AbstractRefiner {
    public EmbeddedUserPermissionRefiner(
            List<Filter> filters,
            PaginatedGetRequest<EmbeddedUserPermission, EmbeddedUserPermissionField, EmbeddedUserPermissionSort, EmbeddedUserPermissionRefiner> originalRequest
    ) {
        super(filters, originalRequest);
    }

    /**
     * Both keys on this refiner are integer filters; it offers no varchar accessor.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedUserPermission, EmbeddedUserPermissionField, EmbeddedUserPermissionSort, EmbeddedUserPermissionRefiner>> id() {
        return new FilterInteger<>(EmbeddedUserPermissionFilter.ID, getFilters(), getOriginalRequest());
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedUserPermission, EmbeddedUserPermissionField, EmbeddedUserPermissionSort, EmbeddedUserPermissionRefiner>> userId() {
        // Differs from id only in the filter constant; a new handle is built on every call.
        return new FilterInteger<>(EmbeddedUserPermissionFilter.USER_ID, getFilters(), getOriginalRequest());
    }
}
