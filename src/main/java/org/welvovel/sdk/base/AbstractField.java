package org.welvovel.sdk.base;

/**
 * A type which all SDK Filters and Sorts must implement.
 **/
public interface AbstractField
{
    /**
     * Name of the field that an implementing filter or sort refers to.
     */
    String getFieldName();
}
