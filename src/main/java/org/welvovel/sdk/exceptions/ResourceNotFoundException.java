/*
 * Checked exception with only the default constructor, so it carries no message or cause.
 */
package org.welvovel.sdk.exceptions;

public final class ResourceNotFoundException extends Exception {
}
