/*
 * Names two request kinds, PAGINATED and IDSET, as plain enum constants.
 */
package org.welvovel.sdk.enums;

public enum RequestType {
    PAGINATED,
    IDSET
}
