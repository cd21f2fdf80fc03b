package org.welvovel.sdk.rest;

/**
 * One operation of a PATCH payload. PATCH is not implemented yet, so it has no members.
 */
public class PatchOperation {
}
