/*
 * Checks the embedded metadata singletons for account, account permission and db: field types, the
 * unique, index and nullable flags, required and full field lists, nested tables, and the
 * exceptions for unknown fields or absent keys. The three fields hold getInstance() results, and
 * nestedTables asserts that the account's nested metadata for account_permission is that same
 * permission instance.
 */
package org.welvovel.sdk.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.welvovel.base.enums.DataType;
import org.welvovel.base.exceptions.WelvovelAlertDeveloperException;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.MetaDataException;
import org.welvovel.sdk.embedded.metadata.EmbeddedAccountMetaData;
import org.welvovel.sdk.embedded.metadata.EmbeddedAccountPermissionMetaData;
import org.welvovel.sdk.embedded.metadata.EmbeddedDbMetaData;

class MetaDataTest {

    private final AbstractMetaData account = EmbeddedAccountMetaData.getInstance();
    private final AbstractMetaData accountPermission = EmbeddedAccountPermissionMetaData.getInstance();
    private final AbstractMetaData db = EmbeddedDbMetaData.getInstance();

    @Test
    void typesAndFlags() throws MetaDataException {
        assertEquals(DataType.BOOLEAN, account.getType("archived"));
        assertEquals(DataType.OBJECT, account.getType("account_permission"));

        // id is AUTO_INCREMENT without UNIQUE; db_id has no flags at all
        assertTrue(account.isUnique("id"));
        assertTrue(account.isUnique("account_name"));
        assertFalse(account.isUnique("db_id"));

        // id counts as unique yet not as an index, so isIndex does not follow from isUnique.
        assertTrue(account.isIndex("account_name"));
        assertFalse(account.isIndex("id"));

        // Only the nullable project_id allows null, matching its absence from db's required list
        // below.
        assertTrue(db.isNullAllowed("project_id"));
        assertFalse(db.isNullAllowed("db_name"));
    }

    @Test
    void requiredAndAllFields() {
        // id and the OBJECT account_permission (not REQUIRED) are left out
        List<String> accountRequired = List.of("archived", "suspended", "cron_enabled", "account_name",
                "account_display_name", "db_id", "time_zone");
        // The list order is part of the assertion, not just the contents.
        assertEquals(accountRequired, account.getRequiredFields());
        // Both getters give the same list here because the account has no required container
        // field.
        assertEquals(accountRequired, account.getRequiredFieldsIncludingContainers());

        // the NULLABLE project_id is left out
        assertEquals(List.of("db_name", "host", "user", "password", "environment", "schema_type", "jdbc_url"),
                db.getRequiredFields());

        // the child_of account_id is left out
        assertEquals(List.of(), accountPermission.getRequiredFields());

        // Eight fields: the seven required ones plus id; the OBJECT account_permission is not
        // among them.
        List<String> all = account.getAllFields();
        assertEquals(8, all.size());
        assertFalse(all.contains("account_permission"));
        // Only the IncludingContainers variant adds the OBJECT field.
        assertTrue(account.getAllFieldsIncludingContainers().contains("account_permission"));

        assertTrue(account.containsFieldExcludingObjects("account_name"));
        // This is the check AbstractGetValidator.resolveAndValidateFieldName applies, so an OBJECT
        // column such as account_permission is rejected there as FIELD_NAME_INVALID.
        assertFalse(account.containsFieldExcludingObjects("account_permission"));
        assertFalse(account.containsFieldExcludingObjects("unknown"));
    }

    @Test
    void nestedTables() {
        // The set holds the account's own table as well as its nested table.
        assertEquals(Set.of("account", "account_permission"), account.getAllNestedTables());

        assertSame(accountPermission, account.getNestedMetaData("account_permission"));
        // An unknown table throws a RuntimeException whose message names that table.
        RuntimeException unknown = assertThrows(RuntimeException.class, () -> account.getNestedMetaData("account_user"));
        assertTrue(unknown.getMessage().contains("account_user"), unknown.getMessage());

        assertEquals("account_id", accountPermission.getParentIdFieldName());
        // The root table has no parent, so asking it for a parent id field throws
        // WelvovelAlertDeveloperException.
        assertThrows(WelvovelAlertDeveloperException.class, account::getParentIdFieldName);
    }

    @Test
    void unknownFieldsAndMissingKeys() throws MetaDataException {
        MetaDataException unknownField = assertThrows(MetaDataException.class, () -> account.getType("unknown"));
        // The message names the field that was not found.
        assertTrue(unknownField.getMessage().contains("unknown"), unknownField.getMessage());
        assertThrows(MetaDataException.class, () -> account.isUnique("unknown"));

        assertEquals("TimeZone", account.getEnumName("time_zone"));
        // account_name has no enum_name key, and the exception message names the missing key.
        MetaDataException missingKey = assertThrows(MetaDataException.class, () -> account.getEnumName("account_name"));
        assertTrue(missingKey.getMessage().contains("enum_name"), missingKey.getMessage());
        // A decimal distribution is likewise absent for a string field and throws
        // MetaDataException.
        assertThrows(MetaDataException.class, () -> account.getDecimalDistribution("account_name"));
    }
}
