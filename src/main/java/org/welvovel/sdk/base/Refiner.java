/*
 * Holds a list of filters and the request they came from, and exposes both only to subclasses.
 */
package org.welvovel.sdk.base;

import java.util.List;

import org.welvovel.sdk.filters.Filter;

public abstract class Refiner<T>
{
    private List<Filter> filters;
    private T originalRequest;

    /**
     * Stores both references exactly as passed, with no copying and no null checks.
     */
    public Refiner(List<Filter> filters, T originalRequest)
    {
        this.filters = filters;
        this.originalRequest = originalRequest;
    }

    protected List<Filter> getFilters()
    {
        return filters;
    }

    protected T getOriginalRequest()
    {
        return originalRequest;
    }
}
