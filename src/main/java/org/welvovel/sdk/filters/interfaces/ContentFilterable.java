/*
 * Declares substring filters on a value of type D, three positive checks each paired with a
 * negation, all returning T.
 */
package org.welvovel.sdk.filters.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.welvovel.sdk.filters.Modifier;

public interface ContentFilterable <T, D> {

	/**
	 * Implicitly public static final and unmodifiable; a class implementing this and another of
	 * these interfaces must qualify the name modifiers to avoid an ambiguous reference.
	 */
	List<Modifier> modifiers = Collections.unmodifiableList(Arrays.asList(
        Modifier.CONTAINS,
        Modifier.NOT_CONTAINS,
        Modifier.STARTS_WITH,
        Modifier.NOT_STARTS_WITH,
        Modifier.ENDS_WITH,
        Modifier.NOT_ENDS_WITH
    ));
	
	public T contains(D v);
	public T doesNotContain(D v);
	
	public T startsWith(D v);
	public T doesNotStartWith(D v);
	
	public T endsWith(D v);
	public T doesNotEndWith(D v);
	
}
