package org.welvovel.base.enums;

/**
 * Stand-in for the maker's base library, which can't be had: three-letter time zones, each with the
 * zone text that a date-time carries ("Z" for UTC, a region id for the others).
 */
public enum TimeZone {
    UTC("Z"),
    EST("America/New_York"),
    CST("America/Chicago"),
    MST("America/Denver"),
    PST("America/Los_Angeles"),
    CET("Europe/Paris");

    private final String zoneIdDisplay;

    TimeZone(String zoneIdDisplay) {
        this.zoneIdDisplay = zoneIdDisplay;
    }

    public String getZoneIdDisplay() {
        return zoneIdDisplay;
    }
}
