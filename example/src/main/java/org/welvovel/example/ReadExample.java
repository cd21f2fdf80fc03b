/*
 * Registers three clients and three projects in one in-memory store, serves that store over HTTP,
 * and makes one read with each kind of credentials, printing each response as JSON. The same store
 * object backs both the server and the in-process credentials, so all three reads see the same
 * rows. The HTTP and OAuth credentials reuse the strings the server was built with. The OAuth
 * credentials take no URI, so the server's address reaches them through a system property that is
 * set before that read.
 */
package org.welvovel.example;

import java.util.List;

import org.welvovel.base.helper.IdSet;
import org.welvovel.jackson.Jackson;
import org.welvovel.sdk.embedded.dto.config.EmbeddedClient;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProject;
import org.welvovel.sdk.embedded.metadata.EmbeddedClientMetaData;
import org.welvovel.sdk.embedded.metadata.EmbeddedProjectMetaData;
import org.welvovel.sdk.embedded.service.EmbeddedClientService;
import org.welvovel.sdk.embedded.service.EmbeddedProjectService;
import org.welvovel.sdk.embedded.sort.EmbeddedClientSort;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.request.GetRequestBase;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.service.credentials.ApiCredentialsHttp;
import org.welvovel.sdk.service.credentials.ApiCredentialsHttpOAuth;
import org.welvovel.sdk.service.credentials.ApiCredentialsInternal;
import org.welvovel.stub.ApiServer;
import org.welvovel.stub.InMemoryResourceData;

/**
 * Starts the API server's stand-in with a few clients and projects, and reads them through the
 * services over HTTP, over OAuth and in-process.
 */
public class ReadExample {

    public static void main(String[] args) throws Exception {
        InMemoryResourceData resourceData = new InMemoryResourceData();
        resourceData.register("client", EmbeddedClientMetaData.getInstance(), EmbeddedClient.class,
                List.of(client(1, "Acme"), client(2, "Globex"), client(3, "Initech")));
        // Projects 1 and 2 belong to client 1 and project 3 belongs to client 2, so client 3 has
        // no projects.
        resourceData.register("project", EmbeddedProjectMetaData.getInstance(), EmbeddedProject.class,
                List.of(project(1, 1, "rocket"), project(2, 1, "anvil"), project(3, 2, "hammock")));

        // Try-with-resources closes the server once the three reads finish or as soon as one of
        // them throws.
        try (ApiServer server = new ApiServer(resourceData, "example-authorization", "example-developer", "example-application")) {
            EmbeddedClientService clientsOverHttp = new EmbeddedClientService(new ApiCredentialsHttp("example-authorization", server.getUri()));
            // Of ids 1 to 3, isGreaterThan(1) keeps clients 2 and 3, which are then ordered by
            // name.
            print("HTTP: clients whose id is above 1, by name descending",
                    clientsOverHttp.get().filter().id().isGreaterThan(1).sortBy(EmbeddedClientSort.CLIENT_NAME, SortOrder.DESC).execute());

            System.setProperty(GetRequestBase.OAUTH_API_URI_PROPERTY, server.getUri());
            EmbeddedProjectService projectsOverOAuth = new EmbeddedProjectService(new ApiCredentialsHttpOAuth("example-developer", "example-application"));
            print("OAuth: projects 1 and 3", projectsOverOAuth.get(new IdSet(1, 3)).execute());

            EmbeddedProjectService projectsInProcess = new EmbeddedProjectService(new ApiCredentialsInternal(resourceData));
            // The filter keeps projects 1 and 2. With one entry per page they fill two pages, and
            // page 2 asks for the second.
            print("In-process: projects of client 1, page 2 of 1 entry",
                    projectsInProcess.get().filter().clientId().is(1).entries(1).page(2).execute());
        }
    }

    /**
     * Serializes the whole response, not just its data, so any serialization error propagates out
     * of main.
     */
    private static void print(String title, ApiResponse<?> response) throws Exception {
        System.out.println(title + ":\n" + Jackson.getMinimalObjectMapper().writeValueAsString(response));
    }

    private static EmbeddedClient client(int id, String clientName) {
        EmbeddedClient client = new EmbeddedClient();
        client.setId(id);
        client.setClientName(clientName);
        return client;
    }

    private static EmbeddedProject project(int id, int clientId, String projectName) {
        EmbeddedProject project = new EmbeddedProject();
        project.setId(id);
        project.setClientId(clientId);
        project.setProjectName(projectName);
        return project;
    }
}
