/*
 * Limits payload kinds to the two constants POST and PUT.
 */
package org.welvovel.sdk.enums;

public enum PayloadType {
    POST,
    PUT
}
