package org.welvovel.sdk.base;

/**
 * A type which all objects that are inserted into an EmbeddedTable must implement.
 **/
public abstract class PersistentDtoEmbedded extends PersistentDto
{

}
