/*
 * Declares an empty marker interface with no methods to implement.
 */
package org.welvovel.sdk.base;

public interface AbstractRefiner
{ }
