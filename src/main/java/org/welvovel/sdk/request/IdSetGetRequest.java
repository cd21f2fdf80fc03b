/*
 * Builds a GET request aimed at a set of IDs. Both constructors pass the credentials, endpoint,
 * response DTO class and metadata to GetRequestBase and then store the IdSet. The sortBy methods
 * hand a field and order to setSortInternal and return this same instance, so calls can be chained
 * after construction.
 */
package org.welvovel.sdk.request;

import org.welvovel.base.helper.IdSet;
import org.welvovel.base.helper.Pair;
import org.welvovel.sdk.base.AbstractField;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.AbstractSort;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.request.credentials.RequestCredentials;
import org.welvovel.sdk.service.credentials.ApiCredentials;

public class IdSetGetRequest<DTO extends PersistentDto, FIELD extends AbstractField, SORT extends AbstractSort>
        extends GetRequestBase<DTO, FIELD, SORT> {

    public IdSetGetRequest(ApiCredentials apiCredentials,
                           String endPoint,
                           Class<DTO> responseDto,
                           AbstractMetaData metaData,
                           IdSet idSet) {
        // Passes null request credentials, so this form carries only the ApiCredentials.
        super(apiCredentials, endPoint, responseDto, metaData, null);
        setIdSet(idSet);
    }

    public IdSetGetRequest(ApiCredentials apiCredentials,
                           String endPoint,
                           Class<DTO> responseDto,
                           AbstractMetaData metaData,
                           IdSet idSet,
                           RequestCredentials requestCredentials) {
        super(apiCredentials, endPoint, responseDto, metaData, requestCredentials);
        setIdSet(idSet);
    }

    public IdSetGetRequest<DTO, FIELD, SORT> sortBy(SORT sortableField) {
        // Ascending is the default order when no SortOrder is supplied.
        setSortInternal(Pair.of(sortableField, SortOrder.ASC));
        return this;
    }

    /**
     * A later sortBy call goes through setSortInternal again with the new pair.
     */
    public IdSetGetRequest<DTO, FIELD, SORT> sortBy(SORT sortableField, SortOrder sortOrder) {
        setSortInternal(Pair.of(sortableField, sortOrder));
        return this;
    }
}
