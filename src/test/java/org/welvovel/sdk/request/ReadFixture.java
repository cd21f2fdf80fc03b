/*
 * Builds a fresh in-memory store for the read tests: resourceData registers each resource kind
 * under a string key, together with its metadata singleton, its DTO class and a fixed list of
 * records made by the three factory helpers. Projects refer to clients through clientId, so
 * clients 1 and 2 own projects and clients 3 and 4 own none. Each application carries one
 * permission that points back at it by id. Every call makes new records and a new store, so a test
 * that changes one store leaves the next one untouched.
 */
package org.welvovel.sdk.request;

import java.util.List;

import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplication;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplicationPermission;
import org.welvovel.sdk.embedded.dto.config.EmbeddedClient;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProject;
import org.welvovel.sdk.embedded.metadata.EmbeddedClientMetaData;
import org.welvovel.sdk.embedded.metadata.EmbeddedProjectMetaData;
import org.welvovel.sdk.embedded.metadata.EmbeddedThirdPartyApplicationMetaData;
import org.welvovel.stub.InMemoryResourceData;

/** Records the read tests query: four clients, three projects and two third-party applications. */
final class ReadFixture {

    static InMemoryResourceData resourceData() {
        InMemoryResourceData resourceData = new InMemoryResourceData();
        resourceData.register("client", EmbeddedClientMetaData.getInstance(), EmbeddedClient.class,
                List.of(client(1, "Acme"), client(2, "Globex"), client(3, "Initech"), client(4, "Umbrella")));
        // Projects 1 and 2 belong to client 1 and project 3 to client 2.
        resourceData.register("project", EmbeddedProjectMetaData.getInstance(), EmbeddedProject.class,
                List.of(project(1, 1, "rocket"), project(2, 1, "anvil"), project(3, 2, "hammock")));
        resourceData.register("third-party-application", EmbeddedThirdPartyApplicationMetaData.getInstance(), EmbeddedThirdPartyApplication.class,
                List.of(application(1, "a1", 11), application(2, "a2", 12)));
        return resourceData;
    }

    /**
     * Package-private, unlike the other two helpers, so other classes in the package can build
     * clients to compare with the stored ones.
     */
    static EmbeddedClient client(int id, String clientName) {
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

    /**
     * For example, application(1, "a1", 11) gives application 1 holding permission 11, whose
     * thirdPartyApplicationId is 1.
     */
    private static EmbeddedThirdPartyApplication application(int id, String hash, int permissionId) {
        EmbeddedThirdPartyApplicationPermission permission = new EmbeddedThirdPartyApplicationPermission();
        permission.setId(permissionId);
        permission.setThirdPartyApplicationId(id);
        EmbeddedThirdPartyApplication application = new EmbeddedThirdPartyApplication();
        application.setId(id);
        application.setHash(hash);
        application.setThirdPartyApplicationPermission(permission);
        return application;
    }
}
