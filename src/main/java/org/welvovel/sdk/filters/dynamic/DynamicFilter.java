package org.welvovel.sdk.filters.dynamic;

import java.util.List;
import java.util.Objects;

import org.welvovel.sdk.base.AbstractFilter;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.FilterType;
import org.welvovel.sdk.filters.Modifier;

/**
 * Conditions on one field of a request: each adds one Filter, with its values as text, to the
 * request's filter list and returns the request, so calls can be chained.
 */
abstract class DynamicFilter<T> {

    private final FilterType filterType;
    private final AbstractFilter field;
    private final List<Filter> filters;
    private final T request;

    DynamicFilter(FilterType filterType, AbstractFilter field, List<Filter> filters, T request) {
        this.filterType = filterType;
        this.field = field;
        this.filters = filters;
        this.request = request;
    }

    T add(Modifier modifier, Object value) {
        filters.add(new Filter(filterType, field.getFieldName(), modifier, Objects.toString(value, null)));
        return request;
    }

    T add(Modifier modifier, Object from, Object to) {
        filters.add(new Filter(filterType, field.getFieldName(), modifier, Objects.toString(from, null), Objects.toString(to, null)));
        return request;
    }
}
