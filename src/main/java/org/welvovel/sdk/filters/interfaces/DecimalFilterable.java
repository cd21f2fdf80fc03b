/*
 * Declares comparison and range filters over BigDecimal values, each returning T; unlike the int
 * variant it defines no modifiers list.
 */
package org.welvovel.sdk.filters.interfaces;

import java.math.BigDecimal;

public interface DecimalFilterable <T> {
	
	public T is(BigDecimal v);
	public T isNot(BigDecimal v);
	
	public T isLessThan(BigDecimal v);
	public T isLessThanOrEqualTo(BigDecimal v);
	
	public T isGreaterThan(BigDecimal v);
	public T isGreaterThanOrEqualTo(BigDecimal v);
	
	public T isBetween(BigDecimal from, BigDecimal to);
	public T isBetweenOrEqualTo(BigDecimal from, BigDecimal to);
	
}
