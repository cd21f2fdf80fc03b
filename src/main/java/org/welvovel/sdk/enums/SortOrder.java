package org.welvovel.sdk.enums;

/**
 * Order of a sort. toString gives the lowercase text the API expects, e.g. DESC gives desc.
 */
public enum SortOrder {
    ASC,
    DESC;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
