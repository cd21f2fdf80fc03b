package org.welvovel.base.enums;

/**
 * Stand-in for the maker's base library, which can't be had: the environments a profile or db runs
 * in. Names stay within the 11 characters the metadata allows.
 */
public enum Environment {
    LOCAL,
    DEVELOPMENT,
    STAGING,
    PRODUCTION
}
