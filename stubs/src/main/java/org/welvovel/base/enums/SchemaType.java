package org.welvovel.base.enums;

/**
 * Stand-in for the maker's base library, which can't be had: the database schemas a table lives in.
 */
public enum SchemaType {
    APP,
    COMMON,
    CONFIG
}
