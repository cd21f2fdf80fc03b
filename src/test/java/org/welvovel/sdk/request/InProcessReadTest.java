/*
 * Runs the same kinds of reads in process: ApiCredentialsInternal wraps ReadFixture.resourceData()
 * directly, with no HTTP server in between. The tests check filtering, sorting and paging through
 * a resource's refiner, reads by id and id set, a filter on a nested table, the BAD_REQUEST answer
 * to a bad sort and page size, and limited-field reads returned as maps. JUnit creates a test
 * instance per test method, so each test gets fresh credentials and a fresh service.
 */
package org.welvovel.sdk.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplication;
import org.welvovel.sdk.embedded.dto.config.EmbeddedClient;
import org.welvovel.sdk.embedded.field.EmbeddedProjectField;
import org.welvovel.sdk.embedded.metadata.EmbeddedThirdPartyApplicationMetaData;
import org.welvovel.sdk.embedded.refiner.EmbeddedThirdPartyApplicationRefiner;
import org.welvovel.sdk.embedded.service.EmbeddedClientService;
import org.welvovel.sdk.embedded.service.EmbeddedProjectService;
import org.welvovel.sdk.embedded.sort.EmbeddedClientSort;
import org.welvovel.sdk.embedded.sort.EmbeddedThirdPartyApplicationSort;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.response.HttpStatus;
import org.welvovel.sdk.service.credentials.ApiCredentialsInternal;

class InProcessReadTest {

    private final ApiCredentialsInternal credentials = new ApiCredentialsInternal(ReadFixture.resourceData());
    private final EmbeddedClientService clients = new EmbeddedClientService(credentials);

    /**
     * Reduces a response to its client names, in response order.
     */
    private static List<String> names(ApiResponse<EmbeddedClient> response) {
        return response.getData().stream().map(EmbeddedClient::getClientName).collect(Collectors.toList());
    }

    @Test
    void readsThroughTheRefinerWithSortAndPaging() throws Exception {
        // Without page(), the first page is returned; one entry per page splits the two results.
        ApiResponse<EmbeddedClient> firstPage = clients.get().filter().id().isGreaterThan(1)
                .filter().clientName().doesNotStartWith("U")
                .sortBy(EmbeddedClientSort.CLIENT_NAME, SortOrder.DESC).entries(1).execute();
        ApiResponse<EmbeddedClient> secondPage = clients.get().filter().id().isGreaterThan(1)
                .filter().clientName().doesNotStartWith("U")
                .sortBy(EmbeddedClientSort.CLIENT_NAME, SortOrder.DESC).entries(1).page(2).execute();

        assertEquals(HttpStatus.OK, firstPage.getStatus());
        // Sorted descending by name, Initech precedes Globex, so each lands on its own page.
        assertEquals(List.of("Initech"), names(firstPage));
        assertEquals(List.of("Globex"), names(secondPage));
    }

    @Test
    void readsByIdAndIdSet() throws Exception {
        assertEquals(List.of("Globex"), names(clients.get(2).execute()));
        // Sorting also applies to id set reads: ids 4 and 1 come back as Umbrella then Acme.
        assertEquals(List.of("Umbrella", "Acme"), names(clients.get(new IdSet(4, 1)).sortBy(EmbeddedClientSort.ID, SortOrder.DESC).execute()));
    }

    @Test
    void filtersOnANestedTableThroughTheNestedRefiner() throws Exception {
        ApiResponse<EmbeddedThirdPartyApplication> response = new PaginatedGetRequest<>(credentials, "third-party-application",
                EmbeddedThirdPartyApplication.class, EmbeddedThirdPartyApplicationMetaData.getInstance(), EmbeddedThirdPartyApplicationRefiner.class)
                .filter().thirdPartyApplicationPermission().id().is(12).execute();

        assertEquals(1, response.getData().size());
        assertEquals("a2", response.getData().get(0).getHash());
        // The matching application keeps its nested permission, whose application id is 2.
        assertEquals(2, response.getData().get(0).getThirdPartyApplicationPermission().getThirdPartyApplicationId());
    }

    @Test
    void answersBadRequestWithTheErrorsOfABadSortAndPaging() throws Exception {
        ApiResponse<EmbeddedThirdPartyApplication> response = new PaginatedGetRequest<>(credentials, "third-party-application",
                EmbeddedThirdPartyApplication.class, EmbeddedThirdPartyApplicationMetaData.getInstance(), EmbeddedThirdPartyApplicationRefiner.class)
                .sortBy(EmbeddedThirdPartyApplicationSort.THIRD_PARTY_APPLICATION_PERMISSION).entries(101).execute();

        assertEquals(HttpStatus.BAD_REQUEST, response.getStatus());
        // No data is returned when the request is refused.
        assertNull(response.getData());
        // Both errors are reported together, and the order asserted is the entries error first,
        // then the field name.
        assertEquals(2, response.getErrors().size());
        assertTrue(response.getErrors().get(0).startsWith("ENTRIES_OUT_OF_BOUNDS"));
        assertTrue(response.getErrors().get(1).startsWith("FIELD_NAME_INVALID"));
    }

    @Test
    void readsChosenFieldsAsMaps() throws Exception {
        ApiResponse<Map<EmbeddedProjectField, Object>> response = new EmbeddedProjectService(credentials).get()
                .filter().projectName().contains("o").executeWithLimitedFields(EmbeddedProjectField.ID, EmbeddedProjectField.PROJECT_NAME);

        // Each map holds only the two requested fields; only the projects with ids 1 and 3 contain
        // "o".
        assertEquals(List.of(Map.of(EmbeddedProjectField.ID, 1, EmbeddedProjectField.PROJECT_NAME, "rocket"),
                Map.of(EmbeddedProjectField.ID, 3, EmbeddedProjectField.PROJECT_NAME, "hammock")), response.getData());
    }
}
