/*
 * Adds typed filter entry points to a paginated request for third-party application permissions.
 * The constructor passes the filter list and request to Refiner, and both methods build a new
 * FilterInteger bound to one EmbeddedThirdPartyApplicationPermissionFilter constant, using the
 * list and request read back from the base class. The request type argument keeps each returned
 * filter tied to this exact request type.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplicationPermission;
import org.welvovel.sdk.embedded.field.EmbeddedThirdPartyApplicationPermissionField;
import org.welvovel.sdk.embedded.filter.EmbeddedThirdPartyApplicationPermissionFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedThirdPartyApplicationPermissionSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedThirdPartyApplicationPermissionRefiner extends Refiner<PaginatedGetRequest<EmbeddedThirdPartyApplicationPermission, EmbeddedThirdPartyApplicationPermissionField, EmbeddedThirdPartyApplicationPermissionSort, EmbeddedThirdPartyApplicationPermissionRefiner>> implements AbstractRefiner {

    public EmbeddedThirdPartyApplicationPermissionRefiner(
              List<Filter> filters
            , PaginatedGetRequest<EmbeddedThirdPartyApplicationPermission, EmbeddedThirdPartyApplicationPermissionField, EmbeddedThirdPartyApplicationPermissionSort, EmbeddedThirdPartyApplicationPermissionRefiner> originalRequest
    ) {
        super(filters, originalRequest);
    }

    /**
     * Builds a new filter on every call; nothing is stored in the refiner itself.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedThirdPartyApplicationPermission, EmbeddedThirdPartyApplicationPermissionField, EmbeddedThirdPartyApplicationPermissionSort, EmbeddedThirdPartyApplicationPermissionRefiner>> id() {
        return new FilterInteger<>(EmbeddedThirdPartyApplicationPermissionFilter.ID, getFilters(), getOriginalRequest());
    }

    /**
     * Integer filter on the column that links a permission to its application;
     * EmbeddedThirdPartyApplicationPermissionMetaData describes that column as an INT foreign key
     * to common.third_party_application.id.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedThirdPartyApplicationPermission, EmbeddedThirdPartyApplicationPermissionField, EmbeddedThirdPartyApplicationPermissionSort, EmbeddedThirdPartyApplicationPermissionRefiner>> thirdPartyApplicationId() {
        return new FilterInteger<>(EmbeddedThirdPartyApplicationPermissionFilter.THIRD_PARTY_APPLICATION_ID, getFilters(), getOriginalRequest());
    }

}
