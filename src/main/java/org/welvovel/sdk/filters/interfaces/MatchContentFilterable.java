/*
 * Declares String filters returning T that join equality with substring matching, eight methods
 * matched by the eight modifiers below.
 */
package org.welvovel.sdk.filters.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.welvovel.sdk.filters.Modifier;

public interface MatchContentFilterable <T> {

	/**
	 * Combines the two entries of MatchFilterable with the six of ContentFilterable, in the order
	 * the methods are declared.
	 */
	List<Modifier> modifiers = Collections.unmodifiableList(Arrays.asList(
        Modifier.EQUALS,
        Modifier.NOT_EQUALS,
        Modifier.CONTAINS,
        Modifier.NOT_CONTAINS,
        Modifier.STARTS_WITH,
        Modifier.NOT_STARTS_WITH,
        Modifier.ENDS_WITH,
        Modifier.NOT_ENDS_WITH
    ));
	
	public T is(String v);
	public T isNot(String v);
	
	public T contains(String v);
	public T doesNotContain(String v);
	
	public T startsWith(String v);
	public T doesNotStartWith(String v);
	
	public T endsWith(String v);
	public T doesNotEndWith(String v);
	
}
