/*
 * Tests that the mapper looked up by DTO name in EmbeddedResourceData copies values from plain
 * source objects into embedded DTOs by calling the sources' public getters. The nested static
 * classes are sources whose getters return fixed values for the assertions to check. Each test
 * maps one source through the map helper. Together they cover a nested object, Boolean fields read
 * through is-getters, a list mapped element by element, and the failures for an unknown DTO name
 * and for a source that lacks a getter the DTO needs.
 */
package org.welvovel.sdk.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.welvovel.base.enums.TimeZone;
import org.welvovel.sdk.embedded.base.EmbeddedResourceData;
import org.welvovel.sdk.embedded.dto.common.EmbeddedAccount;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplication;
import org.welvovel.sdk.embedded.dto.config.EmbeddedDbConfiguration;
import org.welvovel.sdk.embedded.dto.config.EmbeddedDbConfigurationProperty;

public class MapperTest {

    /**
     * Source for the nested permission; its ids 5 and 9 are the values
     * mapsNestedObjectThroughItsMapper expects on the mapped permission.
     */
    public static class Permission {
        public Integer getId() { return 5; }
        public Integer getThirdPartyApplicationId() { return 9; }
    }

    public static class Application {
        /**
         * Passed in through the constructor so one test can map an application whose permission is
         * null.
         */
        private final Permission permission;

        Application(Permission permission) { this.permission = permission; }

        public Integer getId() { return 9; }
        public String getHash() { return "h"; }
        public Integer getThirdPartyDeveloperId() { return 3; }
        public Permission getThirdPartyApplicationPermission() { return permission; }
    }

    public static class Account {
        public Integer getId() { return 1; }
        /**
         * The Boolean fields are exposed as isX rather than getX, so mapsBooleansThroughIsGetters
         * fails unless the mapper also reads is-getters.
         */
        public Boolean isArchived() { return true; }
        public Boolean isSuspended() { return false; }
        public Boolean isCronEnabled() { return true; }
        public String getAccountName() { return "acme"; }
        public String getAccountDisplayName() { return "Acme"; }
        public Integer getDbId() { return 2; }
        public TimeZone getTimeZone() { return TimeZone.EST; }
        /**
         * Returns null so the test can check that a null nested object stays null on the DTO.
         */
        public Object getAccountPermission() { return null; }
    }

    public static class Property {
        private final String key;

        Property(String key) { this.key = key; }

        /**
         * The id is derived from the key so the list elements differ: "a" gives 1 and "bb" gives
         * 2, the id asserted for the second element.
         */
        public Integer getId() { return key.length(); }
        public Integer getDbConfigurationId() { return 4; }
        public String getKey() { return key; }
        /**
         * For key "bb" this yields "bb-value", which the list test expects at index 1.
         */
        public String getValue() { return key + "-value"; }
    }

    public static class DbConfiguration {
        public Integer getId() { return 4; }
        public String getDbConfigurationName() { return "main"; }
        public Integer getPoolMaxSize() { return 10; }
        /**
         * Two elements in the order a, bb; the test checks size 2 and that this order is kept.
         */
        public List<Property> getDbConfigurationPropertyList() { return List.of(new Property("a"), new Property("bb")); }
    }

    /**
     * Exceptions from the lookup or the mapping propagate, which the NoSuchMethodException
     * assertion in rejectsUnknownDtoAndMissingGetter depends on.
     */
    private static Object map(String dto, Object source) throws Exception {
        return EmbeddedResourceData.getInstance().mapper(dto).map(source);
    }

    @Test
    void mapsNestedObjectThroughItsMapper() throws Exception {
        EmbeddedThirdPartyApplication application = (EmbeddedThirdPartyApplication) map("EmbeddedThirdPartyApplication",
                new Application(new Permission()));

        assertEquals(9, application.getId());
        assertEquals("h", application.getHash());
        assertEquals(3, application.getThirdPartyDeveloperId());
        assertEquals(5, application.getThirdPartyApplicationPermission().getId());
        assertEquals(9, application.getThirdPartyApplicationPermission().getThirdPartyApplicationId());

        // The same mapping with a null permission must give a null nested DTO, not an empty one.
        assertNull(((EmbeddedThirdPartyApplication) map("EmbeddedThirdPartyApplication", new Application(null)))
                .getThirdPartyApplicationPermission());
    }

    @Test
    void mapsBooleansThroughIsGetters() throws Exception {
        EmbeddedAccount account = (EmbeddedAccount) map("EmbeddedAccount", new Account());

        assertEquals(true, account.getArchived());
        assertEquals(false, account.getSuspended());
        assertEquals(true, account.getCronEnabled());
        assertEquals("acme", account.getAccountName());
        assertEquals(TimeZone.EST, account.getTimeZone());
        assertNull(account.getAccountPermission());
    }

    @Test
    void mapsListElementByElement() throws Exception {
        EmbeddedDbConfiguration configuration = (EmbeddedDbConfiguration) map("EmbeddedDbConfiguration", new DbConfiguration());

        assertEquals("main", configuration.getDbConfigurationName());
        assertEquals(10, configuration.getPoolMaxSize());
        List<EmbeddedDbConfigurationProperty> properties = configuration.getDbConfigurationPropertyList();
        assertEquals(2, properties.size());
        assertEquals("a", properties.get(0).getKey());
        assertEquals("bb-value", properties.get(1).getValue());
        assertEquals(2, properties.get(1).getId());
        assertEquals(4, properties.get(1).getDbConfigurationId());
    }

    @Test
    void rejectsUnknownDtoAndMissingGetter() {
        // The lambda only calls mapper(), so the unknown name must fail at lookup, before anything
        // is mapped.
        assertThrows(RuntimeException.class, () -> EmbeddedResourceData.getInstance().mapper("EmbeddedNothing"));
        // Permission lacks getHash and getThirdPartyDeveloperId, which Application provides; the
        // test expects the reflective NoSuchMethodException itself, not a wrapper.
        assertThrows(NoSuchMethodException.class, () -> map("EmbeddedThirdPartyApplication", new Permission()));
    }
}
