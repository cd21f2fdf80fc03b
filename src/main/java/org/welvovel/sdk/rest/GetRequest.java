package org.welvovel.sdk.rest;

import java.util.List;
import java.util.Map;

import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.helper.IdSet;
import org.welvovel.base.helper.Pair;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.constants.SdkConstants;
import org.welvovel.sdk.enums.HttpMethod;
import org.welvovel.sdk.enums.RequestType;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.filters.FilterContainer;
import org.welvovel.sdk.normalization.DataNormalizationException;
import org.welvovel.sdk.normalization.DataNormalizer;
import org.welvovel.sdk.request.credentials.RequestCredentials;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.validators.FieldValidator;
import org.welvovel.sdk.validators.FilterValidator;
import org.welvovel.sdk.validators.SortValidator;

/**
 * The server's side of a read: its parameters (keyed by SdkConstants) parsed and validated against
 * the resource's metadata. Any error throws WelvovelClientException with every error and warning
 * found; the warnings of a valid request are kept to answer with.
 */
public class GetRequest extends AbstractRequest {

    private final RequestType requestType;
    private final IdSet idSet;
    private final RequestCredentials requestCredentials;
    private final int entries;
    private final int page;
    private final FilterContainer filterContainer;
    private final List<Pair<String, SortOrder>> sort;
    private final List<String> fields;
    private final List<String> warnings;

    public GetRequest(AbstractMetaData metaData, RequestType requestType, IdSet idSet, Map<String, String> parameters, RequestCredentials requestCredentials) throws WelvovelClientException {
        super(HttpMethod.GET, metaData);
        this.requestType = requestType;
        this.idSet = idSet;
        this.requestCredentials = requestCredentials;

        AckResolver ackResolver = new AckResolver();

        entries = normalizeInt(parameters.get(SdkConstants.ENTRIES), SdkConstants.API_DEFAULT_ENTRIES, SdkConstants.ENTRIES, ackResolver);
        if (entries < 1 || entries > SdkConstants.API_MAXIMUM_ENTRIES)
            ackResolver.addError(AckError.ENTRIES_OUT_OF_BOUNDS, String.valueOf(entries), String.valueOf(SdkConstants.API_MAXIMUM_ENTRIES));

        page = normalizeInt(parameters.get(SdkConstants.PAGE), SdkConstants.API_DEFAULT_PAGE, SdkConstants.PAGE, ackResolver);
        if (page < 1)
            ackResolver.addError(AckError.PAGE_OUT_OF_BOUNDS, String.valueOf(page));

        filterContainer = FilterValidator.deserialize(parameters.get(SdkConstants.FILTERS), ackResolver, metaData);
        sort = SortValidator.deserialize(parameters.get(SdkConstants.SORT), ackResolver, metaData);
        fields = FieldValidator.deserialize(parameters.get(SdkConstants.FIELDS), ackResolver, metaData);

        if (ackResolver.getErrors().size() > 0)
            throw new WelvovelClientException(ackResolver.getErrors(), ackResolver.getWarnings());

        warnings = ackResolver.getWarnings();
    }

    /**
     * @return the value as an int, or the default when it is absent. An invalid value is recorded
     * on the resolver and also gives the default.
     */
    private static int normalizeInt(String value, int defaultValue, String element, AckResolver ackResolver) {
        if (value == null)
            return defaultValue;

        try {
            return DataNormalizer.normalizeInt(value, element, ackResolver);
        } catch (DataNormalizationException e) {
            return defaultValue;
        }
    }

    public RequestType getRequestType() { return requestType; }

    public IdSet getIdSet() { return idSet; }

    public RequestCredentials getRequestCredentials() { return requestCredentials; }

    public int getEntries() { return entries; }

    public int getPage() { return page; }

    /** @return the filters, or null when there are none. */
    public FilterContainer getFilterContainer() { return filterContainer; }

    /** @return (table.column, order) pairs in the order given, or null when there are none. */
    public List<Pair<String, SortOrder>> getSort() { return sort; }

    /** @return the table.column names to answer with, or null for every field. */
    public List<String> getFields() { return fields; }

    public List<String> getWarnings() { return warnings; }
}
