/*
 * Declares comparison and range filters over int values, each returning T, with modifiers naming
 * the eight operations.
 */
package org.welvovel.sdk.filters.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.welvovel.sdk.filters.Modifier;

public interface IntegerFilterable <T> {

	/**
	 * Eight entries, one for each method below and in the same order; the list is unmodifiable, so
	 * add or remove throws.
	 */
	List<Modifier> modifiers = Collections.unmodifiableList(Arrays.asList(
        Modifier.EQUALS,
        Modifier.NOT_EQUALS,
        Modifier.LESS,
        Modifier.LESS_OR_EQUAL,
        Modifier.GREATER,
        Modifier.GREATER_OR_EQUAL,
        Modifier.BETWEEN,
        Modifier.BETWEEN_OR_EQUAL
    ));
	
	public T is(int v);
	public T isNot(int v);
	
	public T isLessThan(int v);
	public T isLessThanOrEqualTo(int v);
	
	public T isGreaterThan(int v);
	public T isGreaterThanOrEqualTo(int v);
	
	public T isBetween(int from, int to);
	public T isBetweenOrEqualTo(int from, int to);
	
}
