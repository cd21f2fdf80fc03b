package org.welvovel.base.utils;

import org.welvovel.base.enums.Environment;

/**
 * Stand-in for the maker's base library, which can't be had: the environment this process runs in,
 * read from the system property "welvovel.environment" (an Environment name; none means neither
 * local nor development).
 */
public final class UtilsEnvironment {

    public static final String ENVIRONMENT_PROPERTY = "welvovel.environment";

    public static boolean isLocal() {
        return Environment.LOCAL.name().equals(System.getProperty(ENVIRONMENT_PROPERTY));
    }

    public static boolean isDevelopment() {
        return Environment.DEVELOPMENT.name().equals(System.getProperty(ENVIRONMENT_PROPERTY));
    }
}
