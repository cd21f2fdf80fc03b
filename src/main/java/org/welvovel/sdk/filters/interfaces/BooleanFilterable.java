/*
 * Declares is, isTrue and isFalse, each returning T, and a modifiers list holding only EQUALS.
 */
package org.welvovel.sdk.filters.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.welvovel.sdk.filters.Modifier;

public interface BooleanFilterable <T> {

	List<Modifier> modifiers = Collections.unmodifiableList(Arrays.asList(
        Modifier.EQUALS
    ));
	
	public T is(boolean v);
	public T isTrue();
	public T isFalse();
	
}
