package org.welvovel.sdk.base;

/**
 * A marker interface for services.
 */
public interface AbstractService
{ }
