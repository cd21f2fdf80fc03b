package org.welvovel.sdk.base;

/** An interface to be implemented by SDK Filters. **/
public interface AbstractFilter
{
    /**
     * Name of the field this filter applies to.
     */
    String getFieldName();
}
