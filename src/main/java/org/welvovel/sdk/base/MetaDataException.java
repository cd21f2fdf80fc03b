/*
 * Defines a checked exception with an optional message, which callers must catch or declare.
 */
package org.welvovel.sdk.base;

public class MetaDataException extends Exception
{
    public MetaDataException(String message)
    {
        super(message);
    }


    public MetaDataException() { }
}
