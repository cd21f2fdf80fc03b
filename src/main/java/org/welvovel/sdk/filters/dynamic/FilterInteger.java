package org.welvovel.sdk.filters.dynamic;

import java.util.List;

import org.welvovel.sdk.base.AbstractFilter;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.FilterType;
import org.welvovel.sdk.filters.Modifier;
import org.welvovel.sdk.filters.interfaces.IntegerFilterable;

/**
 * Integer conditions on one field. Each method adds one Filter to the request's filter list and
 * returns the request, so calls can be chained.
 */
public class FilterInteger<T> extends DynamicFilter<T> implements IntegerFilterable<T> {

    public FilterInteger(AbstractFilter field, List<Filter> filters, T request) {
        super(FilterType.INTEGER, field, filters, request);
    }

    public T is(int v) { return add(Modifier.EQUALS, v); }
    public T isNot(int v) { return add(Modifier.NOT_EQUALS, v); }

    public T isLessThan(int v) { return add(Modifier.LESS, v); }
    public T isLessThanOrEqualTo(int v) { return add(Modifier.LESS_OR_EQUAL, v); }

    public T isGreaterThan(int v) { return add(Modifier.GREATER, v); }
    public T isGreaterThanOrEqualTo(int v) { return add(Modifier.GREATER_OR_EQUAL, v); }

    public T isBetween(int from, int to) { return add(Modifier.BETWEEN, from, to); }
    public T isBetweenOrEqualTo(int from, int to) { return add(Modifier.BETWEEN_OR_EQUAL, from, to); }
}
