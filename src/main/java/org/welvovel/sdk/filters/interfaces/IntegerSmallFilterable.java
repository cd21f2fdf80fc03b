/*
 * Declares short-valued comparison and range filters returning T; int literals need a cast, as in
 * is((short) 5).
 */
package org.welvovel.sdk.filters.interfaces;

public interface IntegerSmallFilterable <T> {
	
	public T is(short v);
	public T isNot(short v);
	
	public T isLessThan(short v);
	public T isLessThanOrEqualTo(short v);
	
	public T isGreaterThan(short v);
	public T isGreaterThanOrEqualTo(short v);
	
	public T isBetween(short from, short to);
	public T isBetweenOrEqualTo(short from, short to);
	
}
