/*
 * Enumerates the five HTTP request methods, from GET to DELETE.
 */
package org.welvovel.sdk.enums;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
