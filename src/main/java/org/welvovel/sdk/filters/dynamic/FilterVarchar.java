package org.welvovel.sdk.filters.dynamic;

import java.util.List;

import org.welvovel.sdk.base.AbstractFilter;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.FilterType;
import org.welvovel.sdk.filters.Modifier;
import org.welvovel.sdk.filters.interfaces.MatchContentFilterable;

/**
 * Text conditions on one field. Each method adds one Filter to the request's filter list and
 * returns the request, so calls can be chained.
 */
public class FilterVarchar<T> extends DynamicFilter<T> implements MatchContentFilterable<T> {

    public FilterVarchar(AbstractFilter field, List<Filter> filters, T request) {
        super(FilterType.VARCHAR, field, filters, request);
    }

    public T is(String v) { return add(Modifier.EQUALS, v); }
    public T isNot(String v) { return add(Modifier.NOT_EQUALS, v); }

    public T contains(String v) { return add(Modifier.CONTAINS, v); }
    public T doesNotContain(String v) { return add(Modifier.NOT_CONTAINS, v); }

    public T startsWith(String v) { return add(Modifier.STARTS_WITH, v); }
    public T doesNotStartWith(String v) { return add(Modifier.NOT_STARTS_WITH, v); }

    public T endsWith(String v) { return add(Modifier.ENDS_WITH, v); }
    public T doesNotEndWith(String v) { return add(Modifier.NOT_ENDS_WITH, v); }
}
