/*
 * Creates read requests for the third-party developer resource under one set of API credentials.
 * Each call returns a new, unsent request: a paginated one refinable through
 * EmbeddedThirdPartyDeveloperRefiner, which offers id and hash filters, or an id-set one for
 * chosen records. All three forms share the path string, DTO class and metadata singleton.
 */
package org.welvovel.sdk.embedded.service;

import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.base.AbstractService;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyDeveloper;
import org.welvovel.sdk.embedded.field.EmbeddedThirdPartyDeveloperField;
import org.welvovel.sdk.embedded.metadata.EmbeddedThirdPartyDeveloperMetaData;
import org.welvovel.sdk.embedded.refiner.EmbeddedThirdPartyDeveloperRefiner;
import org.welvovel.sdk.embedded.sort.EmbeddedThirdPartyDeveloperSort;
import org.welvovel.sdk.request.IdSetGetRequest;
import org.welvovel.sdk.request.PaginatedGetRequest;
import org.welvovel.sdk.service.credentials.ApiCredentials;

public class EmbeddedThirdPartyDeveloperService implements AbstractService {

    /**
     * Stored as given without a null check and shared by every request this service creates.
     */
    private final ApiCredentials apiCredentials;

    public EmbeddedThirdPartyDeveloperService(ApiCredentials apiCredentials) {
        this.apiCredentials = apiCredentials;
    }

    public PaginatedGetRequest<EmbeddedThirdPartyDeveloper, EmbeddedThirdPartyDeveloperField, EmbeddedThirdPartyDeveloperSort, EmbeddedThirdPartyDeveloperRefiner> get() {
        // The refiner is passed as a class literal, so the request receives a type rather than a
        // ready refiner.
        return new PaginatedGetRequest<>(apiCredentials, "third-party-developer", EmbeddedThirdPartyDeveloper.class, EmbeddedThirdPartyDeveloperMetaData.getInstance(), EmbeddedThirdPartyDeveloperRefiner.class);
    }

    public IdSetGetRequest<EmbeddedThirdPartyDeveloper, EmbeddedThirdPartyDeveloperField, EmbeddedThirdPartyDeveloperSort> get(IdSet idSet) {
        return new IdSetGetRequest<>(apiCredentials, "third-party-developer", EmbeddedThirdPartyDeveloper.class, EmbeddedThirdPartyDeveloperMetaData.getInstance(), idSet);
    }

    public IdSetGetRequest<EmbeddedThirdPartyDeveloper, EmbeddedThirdPartyDeveloperField, EmbeddedThirdPartyDeveloperSort> get(int id) {
        // Wraps the integer with new IdSet(id) and then matches get(IdSet) exactly.
        return new IdSetGetRequest<>(apiCredentials, "third-party-developer", EmbeddedThirdPartyDeveloper.class, EmbeddedThirdPartyDeveloperMetaData.getInstance(), new IdSet(id));
    }
}
