/*
 * Declares only equality and inequality filters on a value of type D, returning T, with modifiers
 * EQUALS and NOT_EQUALS.
 */
package org.welvovel.sdk.filters.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.welvovel.sdk.filters.Modifier;

public interface MatchFilterable <T, D> {

	List<Modifier> modifiers = Collections.unmodifiableList(Arrays.asList(
        Modifier.EQUALS,
        Modifier.NOT_EQUALS
    ));
	
	public T is(D v);
	public T isNot(D v);
	
}
