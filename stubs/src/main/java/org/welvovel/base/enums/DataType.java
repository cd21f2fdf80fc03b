package org.welvovel.base.enums;

/**
 * Stand-in for the maker's base library, which can't be had: the column data types that the SDK's
 * metadata and validators name.
 */
public enum DataType {
    BOOLEAN,
    DATE,
    DATETIME,
    DATETIME_INSERT,
    DATETIME_UPDATE,
    DECIMAL,
    ENUM,
    ENUM_CUSTOM,
    ENUM_SYSTEM,
    INT,
    INT_AUTO,
    INT_BIG,
    INT_SMALL,
    INT_TINY,
    OBJECT,
    OBJECT_LINK,
    OBJECT_LIST,
    TEXT,
    TEXT_LONG,
    VARCHAR
}
