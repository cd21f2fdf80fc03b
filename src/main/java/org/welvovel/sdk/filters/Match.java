/*
 * Offers ALL and ANY, whose toString text equals the constant name.
 */
package org.welvovel.sdk.filters;

public enum Match {
    ALL("ALL"),
    ANY("ANY");

    private final String name;

    // constructor
    Match(String name) {
        this.name = name;
    }

    @Override
    public String toString(){
        return this.name;
    }
}
