/*
 * Creates read requests for the third-party application permission resource under one set of API
 * credentials. Each call returns a new, unsent request: a paginated one that can be refined, or an
 * id-set one for given records. The refiner named here is the top-level class imported from the
 * refiner package, not the nested class of the same simple name inside
 * EmbeddedThirdPartyApplicationRefiner, which is typed on the application request instead.
 */
package org.welvovel.sdk.embedded.service;

import org.welvovel.base.helper.IdSet;
import org.welvovel.sdk.base.AbstractService;
import org.welvovel.sdk.embedded.dto.common.EmbeddedThirdPartyApplicationPermission;
import org.welvovel.sdk.embedded.field.EmbeddedThirdPartyApplicationPermissionField;
import org.welvovel.sdk.embedded.metadata.EmbeddedThirdPartyApplicationPermissionMetaData;
import org.welvovel.sdk.embedded.refiner.EmbeddedThirdPartyApplicationPermissionRefiner;
import org.welvovel.sdk.embedded.sort.EmbeddedThirdPartyApplicationPermissionSort;
import org.welvovel.sdk.request.IdSetGetRequest;
import org.welvovel.sdk.request.PaginatedGetRequest;
import org.welvovel.sdk.service.credentials.ApiCredentials;

public class EmbeddedThirdPartyApplicationPermissionService implements AbstractService {

    /**
     * Set once in the constructor without a null check and passed unchanged to every request built
     * later.
     */
    private final ApiCredentials apiCredentials;

    public EmbeddedThirdPartyApplicationPermissionService(ApiCredentials apiCredentials) {
        this.apiCredentials = apiCredentials;
    }

    public PaginatedGetRequest<EmbeddedThirdPartyApplicationPermission, EmbeddedThirdPartyApplicationPermissionField, EmbeddedThirdPartyApplicationPermissionSort, EmbeddedThirdPartyApplicationPermissionRefiner> get() {
        // The hyphenated path string is repeated in all three methods; they must match for the
        // paginated and id-set forms to target the same resource.
        return new PaginatedGetRequest<>(apiCredentials, "third-party-application-permission", EmbeddedThirdPartyApplicationPermission.class, EmbeddedThirdPartyApplicationPermissionMetaData.getInstance(), EmbeddedThirdPartyApplicationPermissionRefiner.class);
    }

    public IdSetGetRequest<EmbeddedThirdPartyApplicationPermission, EmbeddedThirdPartyApplicationPermissionField, EmbeddedThirdPartyApplicationPermissionSort> get(IdSet idSet) {
        return new IdSetGetRequest<>(apiCredentials, "third-party-application-permission", EmbeddedThirdPartyApplicationPermission.class, EmbeddedThirdPartyApplicationPermissionMetaData.getInstance(), idSet);
    }

    public IdSetGetRequest<EmbeddedThirdPartyApplicationPermission, EmbeddedThirdPartyApplicationPermissionField, EmbeddedThirdPartyApplicationPermissionSort> get(int id) {
        // Wraps the integer with new IdSet(id), then builds the same request as get(IdSet).
        return new IdSetGetRequest<>(apiCredentials, "third-party-application-permission", EmbeddedThirdPartyApplicationPermission.class, EmbeddedThirdPartyApplicationPermissionMetaData.getInstance(), new IdSet(id));
    }
}
