package org.welvovel.base.helper;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * Stand-in for the maker's base library, which can't be had: a set of record ids, in ascending
 * order.
 */
public class IdSet extends TreeSet<Integer> {

    public IdSet(Integer... ids) {
        super(Arrays.asList(ids));
    }
}
