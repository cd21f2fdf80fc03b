/*
 * Declares byte-valued comparison and range filters returning T, so arguments lie within -128 to
 * 127 and int literals need a cast.
 */
package org.welvovel.sdk.filters.interfaces;

public interface IntegerTinyFilterable <T> {
	
	public T is(byte v);
	public T isNot(byte v);
	
	public T isLessThan(byte v);
	public T isLessThanOrEqualTo(byte v);
	
	public T isGreaterThan(byte v);
	public T isGreaterThanOrEqualTo(byte v);
	
	public T isBetween(byte from, byte to);
	public T isBetweenOrEqualTo(byte from, byte to);
	
}
