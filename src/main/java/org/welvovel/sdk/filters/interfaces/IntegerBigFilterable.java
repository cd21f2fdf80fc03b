/*
 * Declares the same comparison and range filters as the decimal variant, taking long arguments and
 * returning T.
 */
package org.welvovel.sdk.filters.interfaces;

public interface IntegerBigFilterable <T> {
	
	public T is(long v);
	public T isNot(long v);
	
	public T isLessThan(long v);
	public T isLessThanOrEqualTo(long v);
	
	public T isGreaterThan(long v);
	public T isGreaterThanOrEqualTo(long v);
	
	public T isBetween(long from, long to);
	public T isBetweenOrEqualTo(long from, long to);

}
