/*
 * Adds typed filter entry points to a paginated request for database configuration properties. The
 * constructor passes the filter list and request to Refiner. Each of the four methods builds a
 * fresh filter tied to one EmbeddedDbConfigurationPropertyFilter constant, handing it the list
 * from getFilters and the request from getOriginalRequest. The two id columns get integer filters,
 * and key and value get string filters.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.config.EmbeddedDbConfigurationProperty;
import org.welvovel.sdk.embedded.field.EmbeddedDbConfigurationPropertyField;
import org.welvovel.sdk.embedded.filter.EmbeddedDbConfigurationPropertyFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedDbConfigurationPropertySort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.filters.dynamic.FilterVarchar;
import org.welvovel.sdk.request.PaginatedGetRequest;

public class EmbeddedDbConfigurationPropertyRefiner extends Refiner<PaginatedGetRequest<EmbeddedDbConfigurationProperty, EmbeddedDbConfigurationPropertyField, EmbeddedDbConfigurationPropertySort, EmbeddedDbConfigurationPropertyRefiner>> implements AbstractRefiner {

    public EmbeddedDbConfigurationPropertyRefiner(
              List<Filter> filters
            , PaginatedGetRequest<EmbeddedDbConfigurationProperty, EmbeddedDbConfigurationPropertyField, EmbeddedDbConfigurationPropertySort, EmbeddedDbConfigurationPropertyRefiner> originalRequest
    ) {
        super(filters, originalRequest);
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedDbConfigurationProperty, EmbeddedDbConfigurationPropertyField, EmbeddedDbConfigurationPropertySort, EmbeddedDbConfigurationPropertyRefiner>> id() {
        return new FilterInteger<>(EmbeddedDbConfigurationPropertyFilter.ID, getFilters(), getOriginalRequest());
    }

    /**
     * Integer filter on the column that links a property to its configuration.
     */
    public FilterInteger<PaginatedGetRequest<EmbeddedDbConfigurationProperty, EmbeddedDbConfigurationPropertyField, EmbeddedDbConfigurationPropertySort, EmbeddedDbConfigurationPropertyRefiner>> dbConfigurationId() {
        return new FilterInteger<>(EmbeddedDbConfigurationPropertyFilter.DB_CONFIGURATION_ID, getFilters(), getOriginalRequest());
    }

    /**
     * The method name only chooses the filter constant; the returned object is a FilterVarchar
     * like value.
     */
    public FilterVarchar<PaginatedGetRequest<EmbeddedDbConfigurationProperty, EmbeddedDbConfigurationPropertyField, EmbeddedDbConfigurationPropertySort, EmbeddedDbConfigurationPropertyRefiner>> key() {
        return new FilterVarchar<>(EmbeddedDbConfigurationPropertyFilter.KEY, getFilters(), getOriginalRequest());
    }

    /**
     * Shares the construction of key; calling both methods yields two separate filter objects over
     * the same list and request.
     */
    public FilterVarchar<PaginatedGetRequest<EmbeddedDbConfigurationProperty, EmbeddedDbConfigurationPropertyField, EmbeddedDbConfigurationPropertySort, EmbeddedDbConfigurationPropertyRefiner>> value() {
        return new FilterVarchar<>(EmbeddedDbConfigurationPropertyFilter.VALUE, getFilters(), getOriginalRequest());
    }

}
