/*
 * Creates read requests for the project resource under one set of API credentials. Each call
 * returns a new, unsent request: a paginated one refinable through EmbeddedProjectRefiner, or an
 * id-set one for chosen records. The path string, DTO class and metadata singleton are repeated in
 * all three forms, so changing one means changing the others to keep them on the same resource.
 */
package org.welvovel.sdk.embedded.service;

import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.base.AbstractService;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProject;
import org.welvovel.sdk.embedded.field.EmbeddedProjectField;
import org.welvovel.sdk.embedded.metadata.EmbeddedProjectMetaData;
import org.welvovel.sdk.embedded.refiner.EmbeddedProjectRefiner;
import org.welvovel.sdk.embedded.sort.EmbeddedProjectSort;
import org.welvovel.sdk.request.IdSetGetRequest;
import org.welvovel.sdk.request.PaginatedGetRequest;
import org.welvovel.sdk.service.credentials.ApiCredentials;

public class EmbeddedProjectService implements AbstractService {

    /**
     * Stored as given, with no null check, and shared by every request this service creates.
     */
    private final ApiCredentials apiCredentials;

    public EmbeddedProjectService(ApiCredentials apiCredentials) {
        this.apiCredentials = apiCredentials;
    }

    public PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner> get() {
        // The refiner is passed as a class, not an instance; the id-set forms below take no
        // refiner type at all.
        return new PaginatedGetRequest<>(apiCredentials, "project", EmbeddedProject.class, EmbeddedProjectMetaData.getInstance(), EmbeddedProjectRefiner.class);
    }

    public IdSetGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort> get(IdSet idSet) {
        return new IdSetGetRequest<>(apiCredentials, "project", EmbeddedProject.class, EmbeddedProjectMetaData.getInstance(), idSet);
    }

    public IdSetGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort> get(int id) {
        // The single-id form only wraps the integer in new IdSet(id) before building the same
        // request as get(IdSet).
        return new IdSetGetRequest<>(apiCredentials, "project", EmbeddedProject.class, EmbeddedProjectMetaData.getInstance(), new IdSet(id));
    }
}
