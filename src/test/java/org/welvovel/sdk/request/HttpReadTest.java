/*
 * Reads over HTTP from an ApiServer started for each test on an InMemoryResourceData that holds
 * four clients, then checks both the response and the GetRequest the server built. The anonymous
 * subclass records each GetRequest before delegating, so tests can check the parsed credentials,
 * id set and fields. setUp points the OAuth API URI system property at the server, and tearDown
 * clears it and closes the server, so no test sees another's server. The tests cover a paginated
 * read with filters and sort, an id set, OAuth user credentials, limited fields, and 401 and 404
 * answers.
 */
package org.welvovel.sdk.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.embedded.dto.config.EmbeddedClient;
import org.welvovel.sdk.embedded.field.EmbeddedClientField;
import org.welvovel.sdk.embedded.metadata.EmbeddedClientMetaData;
import org.welvovel.sdk.embedded.refiner.EmbeddedClientRefiner;
import org.welvovel.sdk.embedded.service.EmbeddedClientService;
import org.welvovel.sdk.embedded.service.EmbeddedThirdPartyDeveloperService;
import org.welvovel.sdk.embedded.sort.EmbeddedClientSort;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.request.credentials.InternalAccountCredentials;
import org.welvovel.sdk.request.credentials.OAuthAccountUserCredentials;
import org.welvovel.sdk.request.credentials.RequestCredentials;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.response.HttpStatus;
import org.welvovel.sdk.rest.GetRequest;
import org.welvovel.sdk.service.credentials.ApiCredentialsHttp;
import org.welvovel.sdk.service.credentials.ApiCredentialsHttpOAuth;
import org.welvovel.stub.ApiServer;
import org.welvovel.stub.InMemoryResourceData;

class HttpReadTest {

    /** The GetRequests that reached the server's ResourceData. */
    private final List<GetRequest> received = new ArrayList<>();
    private ApiServer server;
    private ApiCredentialsHttp credentials;

    @BeforeEach
    void startServer() throws Exception {
        InMemoryResourceData resourceData = new InMemoryResourceData() {
            @Override
            public ApiResponse<? extends PersistentDto> executeGet(String resourceSuffix, GetRequest getRequest) throws WelvovelClientException {
                // Recorded before delegating, so a request counts as received even if super
                // throws.
                received.add(getRequest);
                return super.executeGet(resourceSuffix, getRequest);
            }
        };
        // Ids 1 to 4; the tests expect these names back.
        resourceData.register("client", EmbeddedClientMetaData.getInstance(), EmbeddedClient.class,
                List.of(ReadFixture.client(1, "Acme"), ReadFixture.client(2, "Globex"), ReadFixture.client(3, "Initech"), ReadFixture.client(4, "Umbrella")));
        // The first string must match what ApiCredentialsHttp presents, and the other two match
        // the OAuth credentials in readsOverOAuthWithTheAccountUserHeaders.
        server = new ApiServer(resourceData, "secret", "developer", "application");
        credentials = new ApiCredentialsHttp("secret", server.getUri());
        // ApiCredentialsHttpOAuth takes no URI, so the OAuth test depends on this property
        // pointing at the server.
        System.setProperty(GetRequestBase.OAUTH_API_URI_PROPERTY, server.getUri());
    }

    @AfterEach
    void stopServer() {
        server.close();
        // Cleared so the property does not outlive this test.
        System.clearProperty(GetRequestBase.OAUTH_API_URI_PROPERTY);
    }

    @Test
    void readsThroughAServiceWithFiltersSortAndPaging() throws Exception {
        // The bounds 5 and 1 are given reversed, which the server reports as the first warning;
        // page 2 of two entries holds one row, so the filtered set has three rows and Globex is
        // last when sorted descending by name.
        ApiResponse<EmbeddedClient> response = new PaginatedGetRequest<>(credentials, "client", EmbeddedClient.class,
                EmbeddedClientMetaData.getInstance(), EmbeddedClientRefiner.class, new InternalAccountCredentials("acme"))
                .filter().id().isBetween(5, 1).filter().clientName().contains("e")
                .sortBy(EmbeddedClientSort.CLIENT_NAME, SortOrder.DESC).entries(2).page(2).execute();

        assertEquals(HttpStatus.OK, response.getStatus());
        assertEquals(1, response.getData().size());
        assertEquals("Globex", response.getData().get(0).getClientName());
        assertTrue(response.getWarnings().get(0).startsWith("FILTER_VALUES_REVERSED"));

        RequestCredentials requestCredentials = received.get(0).getRequestCredentials();
        assertEquals(RequestCredentials.RequestCredentialsType.INTERNAL, requestCredentials.getRequestCredentialsType());
        assertEquals("acme", requestCredentials.getAccountName());
        // Internal credentials carry no account user, which arrives as -1.
        assertEquals(-1, requestCredentials.getAccountUser());
    }

    @Test
    void readsAnIdSet() throws Exception {
        // The id set is given as 3, 1, yet the data comes back in id order 1, 3.
        ApiResponse<EmbeddedClient> response = new EmbeddedClientService(credentials).get(new IdSet(3, 1)).execute();

        assertEquals(List.of(1, 3), response.getData().stream().map(EmbeddedClient::getId).toList());
        assertEquals(new IdSet(1, 3), received.get(0).getIdSet());
    }

    @Test
    void readsOverOAuthWithTheAccountUserHeaders() throws Exception {
        ApiCredentialsHttpOAuth oauth = new ApiCredentialsHttpOAuth("developer", "application");
        // The token and account user 7 must reach the server, as the assertions on the recorded
        // credentials check.
        ApiResponse<EmbeddedClient> response = new IdSetGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort>(oauth, "client",
                EmbeddedClient.class, EmbeddedClientMetaData.getInstance(), new IdSet(2), new OAuthAccountUserCredentials("token", 7)).execute();

        assertEquals("Globex", response.getData().get(0).getClientName());
        RequestCredentials requestCredentials = received.get(0).getRequestCredentials();
        assertEquals(RequestCredentials.RequestCredentialsType.OAUTH, requestCredentials.getRequestCredentialsType());
        assertEquals("token", requestCredentials.getAccountToken());
        assertEquals(7, requestCredentials.getAccountUser());
    }

    @Test
    void readsChosenFieldsAsMaps() throws Exception {
        // Each row comes back as a map with only the chosen field, and the field is sent to the
        // server as table.column.
        ApiResponse<Map<EmbeddedClientField, Object>> response = new EmbeddedClientService(credentials).get(4)
                .executeWithLimitedFields(EmbeddedClientField.CLIENT_NAME);

        assertEquals(List.of(Map.of(EmbeddedClientField.CLIENT_NAME, "Umbrella")), response.getData());
        assertEquals(List.of("client.client_name"), received.get(0).getFields());
    }

    @Test
    void answersAWrongAuthorizationWith401() throws Exception {
        // A wrong HTTP credential is rejected before ResourceData is reached, hence data is null
        // and received stays empty.
        ApiResponse<EmbeddedClient> response = new EmbeddedClientService(new ApiCredentialsHttp("wrong", server.getUri())).get().execute();

        assertEquals(HttpStatus.UNAUTHORIZED, response.getStatus());
        assertNull(response.getData());
        assertTrue(response.getErrors().get(0).matches("UNAUTHORIZED - .+"));
        assertTrue(received.isEmpty());
    }

    @Test
    void answersAnUnknownResourceWith404() throws Exception {
        // third-party-developer is not registered on the server, so the error names the resource
        // path.
        ApiResponse<?> response = new EmbeddedThirdPartyDeveloperService(credentials).get().execute();

        assertEquals(HttpStatus.NOT_FOUND, response.getStatus());
        assertTrue(response.getErrors().get(0).startsWith("RESOURCE_NOT_FOUND"));
        assertTrue(response.getErrors().get(0).contains("/third-party-developer"));
    }
}
