package org.welvovel.base.helper;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Stand-in for the maker's base library, which can't be had: a key and a value, held by
 * commons-lang3's ImmutablePair.
 */
public class Pair<K, V> extends ImmutablePair<K, V> {

    public Pair(K key, V value) {
        super(key, value);
    }

    public static <K, V> Pair<K, V> of(K key, V value) {
        return new Pair<>(key, value);
    }
}
