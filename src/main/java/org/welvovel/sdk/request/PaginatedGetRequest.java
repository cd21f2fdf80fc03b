/*
 * Builds one paginated read step by step: a refiner from filter() adds filters to the request's
 * shared list, sortBy() appends sort pairs, and entries() and page() set paging, before execute()
 * from GetRequestBase sends it all.
 */
package org.welvovel.sdk.request;

import java.util.List;

import org.welvovel.base.exceptions.WelvovelAlertDeveloperException;
import org.welvovel.base.helper.Pair;
import org.welvovel.sdk.base.AbstractField;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.AbstractSort;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.request.credentials.RequestCredentials;
import org.welvovel.sdk.service.credentials.ApiCredentials;

/**
 * Get request over a page of records, narrowed by the filters of its refiner. Every method returns
 * this request, so they can be chained before execute().
 */
public class PaginatedGetRequest<DTO extends PersistentDto, FIELD extends AbstractField, SORT extends AbstractSort, REFINER extends AbstractRefiner>
        extends GetRequestBase<DTO, FIELD, SORT> {

    /**
     * Needs a public constructor taking (List, PaginatedGetRequest), which filter() calls.
     */
    private final Class<REFINER> refinerClass;

    public PaginatedGetRequest(ApiCredentials apiCredentials,
                               String endPoint,
                               Class<DTO> responseDto,
                               AbstractMetaData metaData,
                               Class<REFINER> refinerClass) {
        // Without request credentials no account is attached to the read.
        this(apiCredentials, endPoint, responseDto, metaData, refinerClass, null);
    }

    public PaginatedGetRequest(ApiCredentials apiCredentials,
                               String endPoint,
                               Class<DTO> responseDto,
                               AbstractMetaData metaData,
                               Class<REFINER> refinerClass,
                               RequestCredentials requestCredentials) {
        super(apiCredentials, endPoint, responseDto, metaData, requestCredentials);
        this.refinerClass = refinerClass;
    }

    /**
     * @return a new refiner whose filters are added to this request.
     */
    public REFINER filter() {
        try {
            // The refiner gets the live filter list and this request, so its filters count without
            // being copied back.
            return refinerClass.getConstructor(List.class, PaginatedGetRequest.class).newInstance(getFilters(), this);
        } catch (ReflectiveOperationException e) {
            // A refiner class lacking that constructor fails here, as an unchecked exception.
            throw new WelvovelAlertDeveloperException(e);
        }
    }

    /**
     * With no order given, the sort is ascending.
     */
    public PaginatedGetRequest<DTO, FIELD, SORT, REFINER> sortBy(SORT sortableField) {
        // Each call appends, so sortBy(a).sortBy(b) sorts by a, then by b.
        setSortInternal(Pair.of(sortableField, SortOrder.ASC));
        return this;
    }

    public PaginatedGetRequest<DTO, FIELD, SORT, REFINER> sortBy(SORT sortableField, SortOrder sortOrder) {
        setSortInternal(Pair.of(sortableField, sortOrder));
        return this;
    }

    /**
     * Checked against 1 and the maximum only when the request is validated.
     */
    public PaginatedGetRequest<DTO, FIELD, SORT, REFINER> entries(int entries) {
        setEntries(entries);
        return this;
    }

    public PaginatedGetRequest<DTO, FIELD, SORT, REFINER> page(int page) {
        setPage(page);
        return this;
    }
}
