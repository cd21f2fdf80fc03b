package org.welvovel.sdk.base;

/** An interface to be implemented by SDK Sorts. **/
public interface AbstractSort
{
    /**
     * Name of the field this sort orders by.
     */
    String getFieldName();
}
