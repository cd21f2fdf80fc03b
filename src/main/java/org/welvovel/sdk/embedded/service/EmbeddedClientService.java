/*
 * Creates read requests for the client resource under one set of API credentials. Each method
 * builds a fresh request object and returns it without sending anything: either a paginated
 * request that can be refined through EmbeddedClientRefiner, or an id-set request for given
 * records. All three forms pass the same path string, DTO class and metadata singleton.
 */
package org.welvovel.sdk.embedded.service;

import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.base.AbstractService;
import org.welvovel.sdk.embedded.dto.config.EmbeddedClient;
import org.welvovel.sdk.embedded.field.EmbeddedClientField;
import org.welvovel.sdk.embedded.metadata.EmbeddedClientMetaData;
import org.welvovel.sdk.embedded.refiner.EmbeddedClientRefiner;
import org.welvovel.sdk.embedded.sort.EmbeddedClientSort;
import org.welvovel.sdk.request.IdSetGetRequest;
import org.welvovel.sdk.request.PaginatedGetRequest;
import org.welvovel.sdk.service.credentials.ApiCredentials;

public class EmbeddedClientService implements AbstractService {

    /**
     * Set once in the constructor without a null check and handed to every request built later.
     */
    private final ApiCredentials apiCredentials;

    public EmbeddedClientService(ApiCredentials apiCredentials) {
        this.apiCredentials = apiCredentials;
    }

    public PaginatedGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort, EmbeddedClientRefiner> get() {
        return new PaginatedGetRequest<>(apiCredentials, "client", EmbeddedClient.class, EmbeddedClientMetaData.getInstance(), EmbeddedClientRefiner.class);
    }

    public IdSetGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort> get(IdSet idSet) {
        return new IdSetGetRequest<>(apiCredentials, "client", EmbeddedClient.class, EmbeddedClientMetaData.getInstance(), idSet);
    }

    public IdSetGetRequest<EmbeddedClient, EmbeddedClientField, EmbeddedClientSort> get(int id) {
        // Wraps the integer with new IdSet(id) and otherwise builds the same request as
        // get(IdSet).
        return new IdSetGetRequest<>(apiCredentials, "client", EmbeddedClient.class, EmbeddedClientMetaData.getInstance(), new IdSet(id));
    }
}
