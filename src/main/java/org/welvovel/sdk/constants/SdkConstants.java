package org.welvovel.sdk.constants;

/**
 * Requests parameters
 */
public class SdkConstants {
    /**
     * Default to 50 entries if none specified.
     */
    public static final int API_DEFAULT_ENTRIES = 50;

    /**
     * Default to 1 if none specified.
     */
    public static final int API_DEFAULT_PAGE = 1;

    /**
     * Welvovel API does not allow more than {@link #API_MAXIMUM_ENTRIES} records to be returned.
     */
    public static final int API_MAXIMUM_ENTRIES = 100;

    /**
     * Keys for the request parameters. The string values are what goes on the request, so changing
     * one changes what the API receives.
     */
    public static final String ENTRIES = "entries";
    public static final String PAGE = "page";
    public static final String FILTERS = "filters";
    public static final String FIELDS = "fields";
    public static final String SORT = "sort";
}
