/*
 * Generalises the comparison filters to any value type D, returning T, and lists the same eight
 * modifiers as the int variant.
 */
package org.welvovel.sdk.filters.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.welvovel.sdk.filters.Modifier;

public interface MatchComparisonFilterable <T, D> {

	/**
	 * Unmodifiable, so add, remove or set calls on it throw UnsupportedOperationException.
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
	
	public T is(D v);
	public T isNot(D v);
	
	public T isLessThan(D v);
	public T isLessThanOrEqualTo(D v);
	
	public T isGreaterThan(D v);
	public T isGreaterThanOrEqualTo(D v);
	
	public T isBetween(D from, D to);
	public T isBetweenOrEqualTo(D from, D to);
	
}
