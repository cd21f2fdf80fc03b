/*
 * Tests how GetRequest turns query parameters (entries, page, filters, sort and fields) into a
 * checked request, measured against a table's metadata. Every request goes through read, which
 * puts the key and value pairs into a map and calls the constructor. refused expects the
 * constructor to throw WelvovelClientException and hands the exception back, so the test can
 * compare its exact error texts. Accepted requests are checked through their getters, and filters
 * and names flatten filter objects and warning texts into strings. Most tests use the account
 * metadata; ProductMetaData adds a small table with a DECIMAL column.
 */
package org.welvovel.sdk.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.welvovel.base.enums.DataType;
import org.welvovel.base.enums.SchemaType;
import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.helper.Pair;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.constants.SdkConstants;
import org.welvovel.sdk.embedded.metadata.EmbeddedAccountMetaData;
import org.welvovel.sdk.embedded.metadata.EmbeddedThirdPartyApplicationMetaData;
import org.welvovel.sdk.embedded.metadata.EmbeddedUserMetaData;
import org.welvovel.sdk.enums.RequestType;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.FilterContainer;
import org.welvovel.sdk.filters.Match;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckWarning;
import org.welvovel.sdk.validators.FieldValidator;
import org.welvovel.sdk.validators.FilterValidator;
import org.welvovel.sdk.validators.SortValidator;

class GetRequestTest {

    private static final AbstractMetaData ACCOUNT = EmbeddedAccountMetaData.getInstance();
    /**
     * Gives the tests a DECIMAL column with a fixed precision and scale.
     */
    private static final AbstractMetaData PRODUCT = new ProductMetaData();

    /**
     * Keys come from SdkConstants, and several expected texts name them too, as FILTERS and SORT
     * do in the warnings.
     */
    private static final String ENTRIES = SdkConstants.ENTRIES;
    private static final String PAGE = SdkConstants.PAGE;
    private static final String FILTERS = SdkConstants.FILTERS;
    private static final String SORT = SdkConstants.SORT;
    private static final String FIELDS = SdkConstants.FIELDS;

    /** A table with an INT_AUTO id and a DECIMAL(4,2) price; it nests nothing. */
    private static final class ProductMetaData extends AbstractMetaData {
        ProductMetaData() {
            super(SchemaType.APP, "product", null, List.of("product"), null);
            HashMap<String, Object> id = new HashMap<>();
            id.put(TYPE, DataType.INT_AUTO);
            metaData.put("id", id);
            HashMap<String, Object> price = new HashMap<>();
            price.put(TYPE, DataType.DECIMAL);
            // Precision 4 with scale 2 allows two digits on each side of the point, so the bounds
            // reported for price are -99.99 and 99.99, and a value such as 1.5 is written as 1.50.
            price.put(DECIMAL_DISTRIBUTION, Pair.of(4, 2));
            metaData.put("price", price);
        }

        /**
         * Any request that reaches for a table nested under product ends the test with this
         * exception.
         */
        @Override
        public AbstractMetaData getNestedMetaData(String nestedTable) {
            throw new UnsupportedOperationException(nestedTable);
        }
    }

    /** Builds the request from key, value, key, value... */
    private static GetRequest read(AbstractMetaData metaData, String... keysAndValues) throws WelvovelClientException {
        Map<String, String> parameters = new HashMap<>();
        // Arguments come in key, value pairs; an odd count would read past the end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2)
            parameters.put(keysAndValues[i], keysAndValues[i + 1]);
        // Every request is built as PAGINATED from the parameter map, and the other arguments stay
        // null.
        return new GetRequest(metaData, RequestType.PAGINATED, null, parameters, null);
    }

    private static WelvovelClientException refused(AbstractMetaData metaData, String... keysAndValues) {
        // assertThrows returns the thrown exception so the caller can compare its errors, and it
        // fails the test if the constructor returns normally.
        return assertThrows(WelvovelClientException.class, () -> read(metaData, keysAndValues));
    }

    /** The constant names the texts start with. */
    private static List<String> names(List<String> texts) {
        List<String> names = new ArrayList<>();
        // Cuts each text at its first " - ", so "SORT_TOO_MANY_PARAMETERS - ..." becomes
        // SORT_TOO_MANY_PARAMETERS. A text without that separator makes indexOf return -1, and
        // substring then throws.
        for (String text : texts)
            names.add(text.substring(0, text.indexOf(" - ")));
        return names;
    }

    /** The filters of the one ALL group, each as "type field modifier primary secondary". */
    private static List<String> filters(GetRequest request) {
        FilterContainer container = request.getFilterContainer();
        // Asserts the shape first: the top level matches ALL and holds one group whose only key is
        // ALL, so a different grouping fails here instead of producing a wrong list.
        assertEquals(Match.ALL, container.getMatch());
        assertEquals(1, container.getGroups().size());
        Map<Match, List<Filter>> group = container.getGroups().get(0);
        assertEquals(List.of(Match.ALL), new ArrayList<>(group.keySet()));
        List<String> described = new ArrayList<>();
        // A missing value prints as null, so a filter with only a primary value ends in " null",
        // as in "INTEGER account.id > 0 null".
        for (Filter filter : group.get(Match.ALL))
            described.add(filter.getFilterType() + " " + filter.getFieldName() + " " + filter.getModifier() + " "
                    + filter.getPrimaryValue() + " " + filter.getSecondaryValue());
        return described;
    }

    // --- good input ---

    @Test
    void entriesAndPageAreParsedUpToTheMaximum() throws Exception {
        // 100 is the largest accepted count; the refusal test below reports it as the maximum.
        GetRequest request = read(ACCOUNT, ENTRIES, "100", PAGE, "3");

        assertEquals(100, request.getEntries());
        assertEquals(3, request.getPage());
        // A request with no warnings gives an empty list, not null.
        assertEquals(List.of(), request.getWarnings());
    }

    @Test
    void absentParametersGiveDefaultsAndNoSelection() throws Exception {
        GetRequest request = read(ACCOUNT);

        assertEquals(SdkConstants.API_DEFAULT_ENTRIES, request.getEntries());
        assertEquals(SdkConstants.API_DEFAULT_PAGE, request.getPage());
        // Absent selections stay null rather than becoming empty containers.
        assertNull(request.getFilterContainer());
        assertNull(request.getSort());
        assertNull(request.getFields());
        assertEquals(List.of(), request.getWarnings());
    }

    @Test
    void singleFilterShapeGivesOneFilter() throws Exception {
        // A single flat array is accepted as one filter, and the bare name id gains its table
        // prefix and the INTEGER type.
        GetRequest request = read(ACCOUNT, FILTERS, "[\"id\",\">\",\"0\"]");

        assertEquals(List.of("INTEGER account.id > 0 null"), filters(request));
    }

    @Test
    void filterListResolvesNestedAndOwnColumns() throws Exception {
        // account_id exists only on the nested table, so its INTEGER type proves the nested lookup.
        GetRequest request = read(ACCOUNT, FILTERS,
                "[[\"account_permission.account_id\",\"==\",\"7\"],[\"account_name\",\"~\",\"acme\"]]");

        // Own columns gain the account prefix while the nested column keeps its own table, and the
        // filters stay in the order they were sent.
        assertEquals(List.of(
                "INTEGER account_permission.account_id == 7 null",
                "VARCHAR account.account_name ~ acme null"), filters(request));
    }

    @Test
    void sortListKeepsFieldsAndOrdersInTurn() throws Exception {
        // Each inner pair gives a field and an order, and the pairs stay in the order sent.
        GetRequest request = read(ACCOUNT, SORT, "[[\"account_name\",\"desc\"],[\"id\",\"asc\"]]");

        assertEquals(List.of(Pair.of("account.account_name", SortOrder.DESC), Pair.of("account.id", SortOrder.ASC)),
                request.getSort());
    }

    @Test
    void fieldsResolveToTableColumnNamesIncludingNested() throws Exception {
        // Fields are resolved like filter names: hash gains the table prefix and the dotted nested
        // name stays as sent.
        GetRequest request = read(EmbeddedThirdPartyApplicationMetaData.getInstance(), FIELDS,
                "[\"hash\",\"third_party_application_permission.third_party_application_id\"]");

        assertEquals(List.of("third_party_application.hash",
                "third_party_application_permission.third_party_application_id"), request.getFields());
    }

    // --- mistakes ---

    @Test
    void entriesOutsideOneToMaximumIsRefused() {
        // Entries must lie from 1 to 100. Both 101 and 0 are refused, and the text carries the
        // value and the maximum.
        assertEquals(List.of(AckError.ENTRIES_OUT_OF_BOUNDS.toString("101", "100")),
                refused(ACCOUNT, ENTRIES, "101").getErrors());
        assertEquals(List.of(AckError.ENTRIES_OUT_OF_BOUNDS.toString("0", "100")),
                refused(ACCOUNT, ENTRIES, "0").getErrors());
    }

    @Test
    void nonNumericEntriesIsIntInvalidOnly() {
        // A non-number gives just the INT_INVALID error; no bounds error is added for the same
        // value.
        assertEquals(List.of(AckError.INT_INVALID.toString("abc", ENTRIES)),
                refused(ACCOUNT, ENTRIES, "abc").getErrors());
    }

    @Test
    void pageBelowOneIsRefused() {
        // Page 0 is refused, and the text carries just the value.
        assertEquals(List.of(AckError.PAGE_OUT_OF_BOUNDS.toString("0")), refused(ACCOUNT, PAGE, "0").getErrors());
    }

    @Test
    void unreadableFiltersFailDeserialization() {
        // Text that is not a JSON array is refused, and the error gives the expected format with
        // the raw text echoed back.
        assertEquals(List.of(AckError.FILTER_DESERIALIZATION_FAILURE.toString(FilterValidator.DESERIALIZER_EXPECTED_FORMAT, "{id>0")),
                refused(ACCOUNT, FILTERS, "{id>0").getErrors());
    }

    @Test
    void eachMalformedFilterReportsItsOwnError() {
        // Seven broken filters, one per mistake: a name alone, an unknown modifier, a blank
        // modifier, a text match on a number, an ordering test on a boolean, a comparison without
        // a value, and a range without its second value.
        WelvovelClientException e = refused(ACCOUNT, FILTERS, "["
                + "[\"id\"],"
                + "[\"id\",\"=?\",\"1\"],"
                + "[\"id\",\" \",\"1\"],"
                + "[\"id\",\"~\",\"1\"],"
                + "[\"archived\",\">\",\"true\"],"
                + "[\"id\",\">\"],"
                + "[\"id\",\"><\",\"1\"]]");

        // There is one error per filter, in the order sent, so checking goes on past the first
        // failure. The missing-modifier, missing-value and type errors name the resolved
        // account.id, while the two modifier-syntax errors name the field as sent.
        assertEquals(List.of(
                AckError.FILTER_MISSING_MODIFIER.toString("account.id"),
                AckError.FILTER_INVALID_MODIFIER.toString("=?", "id"),
                AckError.FILTER_INVALID_MODIFIER_BLANK.toString("id"),
                AckError.FILTER_INVALID_MODIFIER_FOR_TYPE.toString("~", "account.id", "INTEGER"),
                AckError.FILTER_INVALID_MODIFIER_FOR_TYPE.toString(">", "account.archived", "BOOLEAN"),
                AckError.FILTER_MISSING_PRIMARY_VALUE.toString("account.id"),
                AckError.FILTER_MISSING_SECONDARY_VALUE.toString("account.id")), e.getErrors());
    }

    @Test
    void unresolvableFilterFieldNamesAreFieldNameInvalid() {
        // An unknown table, an unknown table followed by a column, a nested table named without a
        // column, and that nested table followed by a column under the account prefix.
        List<String> names = List.of("nope", "nope.id", "account.account_permission", "account.account_permission.id");
        StringBuilder json = new StringBuilder("[");
        // The comma goes before every item but the first; until then the builder holds just "[",
        // which has length 1.
        for (String name : names)
            json.append(json.length() > 1 ? "," : "").append("[\"").append(name).append("\",\"==\",\"1\"]");

        List<String> expected = new ArrayList<>();
        // Each expected error names the field as sent and the filters parameter.
        for (String name : names)
            expected.add(AckError.FIELD_NAME_INVALID.toString(name, FILTERS));
        assertEquals(expected, refused(ACCOUNT, FILTERS, json.append("]").toString()).getErrors());
    }

    @Test
    void filterValueFailingNormalizationIsRefused() {
        // The modifier is fine, but "abc" cannot be read as an INTEGER, so the error names the
        // value and the resolved field.
        assertEquals(List.of(AckError.INT_INVALID.toString("abc", "account.id")),
                refused(ACCOUNT, FILTERS, "[\"id\",\"==\",\"abc\"]").getErrors());
    }

    @Test
    void unreadableSortFailsDeserialization() {
        // Unclosed JSON is refused, and the error gives the sort format and the raw text.
        assertEquals(List.of(AckError.SORT_DESERIALIZATION_FAILURE.toString(SortValidator.DESERIALIZER_EXPECTED_FORMAT, "[[\"id\"")),
                refused(ACCOUNT, SORT, "[[\"id\"").getErrors());
    }

    @Test
    void unknownSortOrderIsRefused() {
        // The text lists the accepted orders, asc and desc.
        assertEquals(List.of(AckError.SORT_ORDER_NOT_SUPPORTED.toString("up", "account.id", "asc", "desc")),
                refused(ACCOUNT, SORT, "[\"id\",\"up\"]").getErrors());
    }

    @Test
    void unreadableFieldsFailDeserialization() {
        // A JSON object is refused, because fields must be an array.
        assertEquals(List.of(AckError.FIELD_DESERIALIZATION_FAILURE.toString(FieldValidator.DESERIALIZER_EXPECTED_FORMAT, "{\"id\":1}")),
                refused(ACCOUNT, FIELDS, "{\"id\":1}").getErrors());
    }

    @Test
    void unknownFieldInFieldsIsFieldNameInvalid() {
        // One bad name refuses the whole request, even though id is valid.
        assertEquals(List.of(AckError.FIELD_NAME_INVALID.toString("nope", FIELDS)),
                refused(ACCOUNT, FIELDS, "[\"id\",\"nope\"]").getErrors());
    }

    // --- warnings on a valid request ---

    @Test
    void untidyFieldNamesAreWarnedNamingTheirParameter() throws Exception {
        // Untidy names are corrected and the request still goes through: " id " is trimmed and
        // ACCOUNT_NAME is lower-cased.
        GetRequest request = read(ACCOUNT, FILTERS, "[\" id \",\">\",\"0\"]", SORT, "[\"ACCOUNT_NAME\",\"asc\"]");

        assertEquals(List.of("INTEGER account.id > 0 null"), filters(request));
        assertEquals(List.of(Pair.of("account.account_name", SortOrder.ASC)), request.getSort());
        // Each warning gives the name as sent, the name used and the parameter, with the filter
        // warning before the sort warning.
        assertEquals(List.of(
                AckWarning.FIELD_NAME_CONTAINED_UNNECESSARY_WHITESPACE.toString(" id ", "id", FILTERS),
                AckWarning.FIELD_NAME_NOT_LOWERCASE.toString("ACCOUNT_NAME", "account_name", SORT)), request.getWarnings());
    }

    @Test
    void extraFilterParametersAreWarnedAndTheFilterKept() throws Exception {
        // A fourth value is dropped: the filter keeps just its primary value, and the warning
        // lists the extra value as [9].
        GetRequest request = read(ACCOUNT, FILTERS, "[\"id\",\">\",\"0\",\"9\"]");

        assertEquals(List.of("INTEGER account.id > 0 null"), filters(request));
        assertEquals(List.of(AckWarning.FILTER_TOO_MANY_PARAMETERS.toString("[9]", "account.id", "3", "4")),
                request.getWarnings());
    }

    @Test
    void reversedIntegerRangeIsComparedAsNumbersAndSwapped() throws Exception {
        // As text "10" < "9"; as numbers it is the larger bound.
        GetRequest request = read(ACCOUNT, FILTERS, "[\"id\",\"><\",\"10\",\"9\"]");

        // The bounds are swapped to 9 then 10, and the FILTER_VALUES_REVERSED warning names them
        // in their new order.
        assertEquals(List.of("INTEGER account.id >< 9 10"), filters(request));
        assertEquals(List.of(AckWarning.FILTER_VALUES_REVERSED.toString("9", "><", "10", "account.id")),
                request.getWarnings());
    }

    @Test
    void reversedDateRangeIsSwapped() throws Exception {
        // The first date is later than the second, so the pair is reversed.
        GetRequest request = read(EmbeddedUserMetaData.getInstance(), FILTERS,
                "[\"created_date\",\"=><=\",\"2020-02-01\",\"2020-01-31\"]");

        // Dates get their own warning, FILTER_DATE_REVERSED, rather than FILTER_VALUES_REVERSED.
        assertEquals(List.of("DATE user.created_date =><= 2020-01-31 2020-02-01"), filters(request));
        assertEquals(List.of(AckWarning.FILTER_DATE_REVERSED.toString("2020-01-31", "=><=", "2020-02-01", "user.created_date")),
                request.getWarnings());
    }

    @Test
    void sortWithoutOrderDefaultsToAsc() throws Exception {
        // A sort with a name alone falls back to ascending and warns that the order was missing.
        GetRequest request = read(ACCOUNT, SORT, "[\"id\"]");

        assertEquals(List.of(Pair.of("account.id", SortOrder.ASC)), request.getSort());
        assertEquals(List.of(AckWarning.SORT_ORDER_MISSING.toString("asc", "account.id")), request.getWarnings());
    }

    @Test
    void upperCaseSortOrderIsAcceptedWithWarning() throws Exception {
        // DESC is read as desc, and the warning shows both spellings.
        GetRequest request = read(ACCOUNT, SORT, "[\"id\",\"DESC\"]");

        assertEquals(List.of(Pair.of("account.id", SortOrder.DESC)), request.getSort());
        assertEquals(List.of(AckWarning.SORT_ORDER_NOT_LOWERCASE.toString("account.id", "DESC", "desc")),
                request.getWarnings());
    }

    // --- the mended slips of GAPS section 7 ---

    @Test
    void enumFilterIsLookedUpByItsColumnAndUpperCased() throws Exception {
        // The ENUM type of the time_zone column is found, and "utc" is upper-cased to UTC before
        // the filter is kept.
        GetRequest request = read(ACCOUNT, FILTERS, "[\"time_zone\",\"==\",\"utc\"]");

        assertEquals(List.of("ENUM account.time_zone == UTC null"), filters(request));
        // Only the warning's constant name is checked, not its full text.
        assertEquals(List.of("STRING_ENUM_NOT_UPPERCASE"), names(request.getWarnings()));
    }

    @Test
    void reversedDecimalRangeIsComparedAndSwapped() throws Exception {
        // 1.5 is scaled to 1.50; compared as numbers it is below 2.50, so the bounds are swapped
        // and both appear with two decimals.
        GetRequest request = read(PRODUCT, FILTERS, "[\"price\",\"><\",\"2.50\",\"1.5\"]");

        assertEquals(List.of("DECIMAL product.price >< 1.50 2.50"), filters(request));
        assertEquals(List.of(AckWarning.FILTER_VALUES_REVERSED.toString("1.50", "><", "2.50", "product.price")),
                request.getWarnings());
    }

    @Test
    void wholeNumberPastDecimalBoundsIsRefused() {
        // 12345 has no decimal point but still exceeds 99.99, so it is refused with the column's
        // bounds.
        assertEquals(List.of(AckError.DECIMAL_OUT_OF_BOUNDS.toString("12345", "product.price", "-99.99", "99.99")),
                refused(PRODUCT, FILTERS, "[\"price\",\"==\",\"12345\"]").getErrors());
    }

    @Test
    void sortElementWithExtraEntriesIsKept() throws Exception {
        // A nested sort element with a third entry keeps its field and order, and the extra x just
        // raises SORT_TOO_MANY_PARAMETERS.
        GetRequest request = read(ACCOUNT, SORT, "[[\"id\",\"desc\",\"x\"]]");

        assertEquals(List.of(Pair.of("account.id", SortOrder.DESC)), request.getSort());
        assertEquals(List.of("SORT_TOO_MANY_PARAMETERS"), names(request.getWarnings()));
    }
}
