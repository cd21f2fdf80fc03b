/*
 * Subclasses fill this object's shared state (filters, sort pairs, entries, page, id set) through
 * the protected setters. Then execute() or executeWithLimitedFields() turns that state into one
 * parameter map and sends it by the credentials type. In-process reads wrap the map in a
 * GetRequest for the credentials' ResourceData. HTTP and OAuth reads put the same map in a query
 * string and decode the JSON body as an ApiResponse of the DTO class. The state is read again at
 * each execute, so setters called between two executes change only the later one.
 */
package org.welvovel.sdk.request;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.helper.IdSet;
import org.welvovel.base.helper.Pair;
import org.welvovel.jackson.Jackson;
import org.welvovel.sdk.base.AbstractField;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.AbstractSort;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.constants.SdkConstants;
import org.welvovel.sdk.enums.AuthHeader;
import org.welvovel.sdk.enums.RequestType;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.request.credentials.RequestCredentials;
import org.welvovel.sdk.request.interfaces.ApiGetExecutor;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.response.ApiResponseBuilder;
import org.welvovel.sdk.rest.GetRequest;
import org.welvovel.sdk.service.credentials.ApiCredentials;

/**
 * A read of one resource, sent as its parameters (keyed by SdkConstants) through the transport of
 * its ApiCredentials: in-process to a ResourceData, or over HTTP with an Authorization header or
 * OAuth keys.
 */
public abstract class GetRequestBase<DTO extends PersistentDto, FIELD extends AbstractField, SORT extends AbstractSort>
        implements ApiGetExecutor<DTO, FIELD> {

    /**
     * System property holding the address of the API that an OAuth read goes to, since
     * ApiCredentialsHttpOAuth carries none.
     */
    public static final String OAUTH_API_URI_PROPERTY = "welvovel.oauth.api.uri";

    /**
     * A single mapper shared by every instance, both to write the filter, sort and fields
     * parameters as JSON and to read HTTP answers back.
     */
    private static final ObjectMapper objectMapper = Jackson.getMinimalObjectMapper();
    /**
     * One client shared by every request of every subclass.
     */
    private static final HttpClient httpClient = HttpClient.newHttpClient();

    /**
     * Its type chooses the transport in execute(FIELD[]).
     */
    private final ApiCredentials apiCredentials;
    private final String endPoint;
    /**
     * The class the HTTP answer's data records are read into.
     */
    private final Class<DTO> responseDto;
    /**
     * Passed to GetRequest, and its table name marks which limited fields are read from the top
     * level of a record.
     */
    private final AbstractMetaData metaData;
    /**
     * May be null: GetRequest then gets null, and over HTTP no account headers are sent.
     */
    private final RequestCredentials requestCredentials;

    /**
     * Handed out live by getFilters(), so a refiner's additions land here directly.
     */
    private final List<Filter> filters = new ArrayList<>();
    private final List<Pair<SORT, SortOrder>> sort = new ArrayList<>();
    /**
     * Null means a paginated read; set, it makes the read an IDSET one and adds the ids to the URI
     * path.
     */
    private IdSet idSet;
    /**
     * Boxed so that null leaves the parameter out, and GetRequest then uses its own default.
     */
    private Integer entries;
    private Integer page;

    protected GetRequestBase(ApiCredentials apiCredentials, String endPoint, Class<DTO> responseDto, AbstractMetaData metaData, RequestCredentials requestCredentials) {
        this.apiCredentials = apiCredentials;
        this.endPoint = endPoint;
        this.responseDto = responseDto;
        this.metaData = metaData;
        this.requestCredentials = requestCredentials;
    }

    protected void setIdSet(IdSet idSet) {
        this.idSet = idSet;
    }

    /**
     * Each sort is applied after the ones added before it.
     */
    protected void setSortInternal(Pair<SORT, SortOrder> sortPair) {
        sort.add(sortPair);
    }

    /**
     * The list itself, not a copy: whatever the caller adds is sent.
     */
    protected List<Filter> getFilters() {
        return filters;
    }

    /**
     * No range check here; GetRequest rejects values below 1 or above
     * SdkConstants.API_MAXIMUM_ENTRIES.
     */
    protected void setEntries(int entries) {
        this.entries = entries;
    }

    protected void setPage(int page) {
        this.page = page;
    }

    @Override
    public ApiResponse<DTO> execute() throws Exception {
        // Null fields sends no FIELDS parameter, so the full records come back.
        return execute(null);
    }

    /**
     * Asks only for the given fields, and gives each record as a map from those fields to their
     * values as JSON reads them.
     */
    @Override
    public ApiResponse<Map<FIELD, Object>> executeWithLimitedFields(FIELD... fields) throws Exception {
        ApiResponse<DTO> response = execute(fields);
        // Status, errors, warnings and stack trace are carried over unchanged; only the data is
        // reshaped.
        ApiResponse<Map<FIELD, Object>> limitedResponse = new ApiResponse<>(response.getStatus());
        limitedResponse.setErrors(response.getErrors());
        limitedResponse.setWarnings(response.getWarnings());
        limitedResponse.setStackTrace(response.getStackTrace());

        // An answer without data, such as a bad request, keeps null data here too.
        if (response.getData() != null) {
            List<Map<FIELD, Object>> records = new ArrayList<>();

            for (DTO dto : response.getData()) {
                // Keys are the JSON property names of the DTO, which the column part of each field
                // name must match.
                Map<?, ?> json = objectMapper.convertValue(dto, Map.class);
                Map<FIELD, Object> record = new LinkedHashMap<>();

                // A nested table's columns are read from the object that the parent holds under the
                // nested table's name.
                for (FIELD field : fields) {
                    // Names are "table.column": with the request's table "order", "order.id" reads
                    // "id" from the record itself, while "line.qty" reads "qty" from the map under
                    // "line".
                    String[] tableAndColumn = field.getFieldName().split("\\.");
                    Object table = tableAndColumn[0].equals(metaData.getTable()) ? json : json.get(tableAndColumn[0]);
                    // A missing nested object gives null for its column instead of failing.
                    record.put(field, table == null ? null : ((Map<?, ?>) table).get(tableAndColumn[1]));
                }

                records.add(record);
            }

            limitedResponse.setData(records);
        }

        return limitedResponse;
    }

    private ApiResponse<DTO> execute(FIELD[] fields) throws Exception {
        Map<String, String> parameters = buildParameters(fields);

        switch (apiCredentials.getApiCredentialsType()) {
            case INTERNAL:
                return executeInternal(parameters);
            case HTTP:
                return executeHttp(apiCredentials.getApiUri(), parameters,
                        "Authorization", apiCredentials.getAuthorizationHeader());
            // Any other type is sent as OAuth, to the address in the system property.
            default:
                return executeHttp(System.getProperty(OAUTH_API_URI_PROPERTY), parameters,
                        AuthHeader.X_OAUTH_DEV.getName(), apiCredentials.getDeveloperKey(),
                        AuthHeader.X_OAUTH_APP.getName(), apiCredentials.getApplicationKey());
        }
    }

    private Map<String, String> buildParameters(FIELD[] fields) throws IOException {
        // Insertion order is kept, so the query string always lists entries, page, filters, sort,
        // fields in that order.
        Map<String, String> parameters = new LinkedHashMap<>();

        if (entries != null)
            parameters.put(SdkConstants.ENTRIES, String.valueOf(entries));

        if (page != null)
            parameters.put(SdkConstants.PAGE, String.valueOf(page));

        if (!filters.isEmpty()) {
            List<List<String>> filterList = new ArrayList<>();

            for (Filter filter : filters) {
                // Each filter becomes [field, modifier, value] plus the second value when set, and
                // all filters together one JSON array of those arrays.
                List<String> filterParameters = new ArrayList<>(Arrays.asList(filter.getFieldName(), filter.getModifier().toString(), filter.getPrimaryValue()));
                if (filter.getSecondaryValue() != null)
                    filterParameters.add(filter.getSecondaryValue());
                filterList.add(filterParameters);
            }

            parameters.put(SdkConstants.FILTERS, objectMapper.writeValueAsString(filterList));
        }

        // Written as [[field, order], ...] in the order the sorts were added, which sets their
        // precedence.
        if (!sort.isEmpty())
            parameters.put(SdkConstants.SORT, objectMapper.writeValueAsString(sort.stream()
                    .map(sortPair -> Arrays.asList(sortPair.getKey().getFieldName(), sortPair.getValue().toString()))
                    .collect(Collectors.toList())));

        if (fields != null)
            parameters.put(SdkConstants.FIELDS, objectMapper.writeValueAsString(Arrays.stream(fields)
                    .map(AbstractField::getFieldName).collect(Collectors.toList())));

        return parameters;
    }

    /**
     * The cast assumes the ResourceData answers with records of this request's DTO class.
     */
    @SuppressWarnings("unchecked")
    private ApiResponse<DTO> executeInternal(Map<String, String> parameters) throws Exception {
        GetRequest getRequest;

        try {
            // Validation happens in this constructor, so bad entries, page, filters, sort or
            // fields throw here.
            getRequest = new GetRequest(metaData, idSet == null ? RequestType.PAGINATED : RequestType.IDSET, idSet, parameters, requestCredentials);
        } catch (WelvovelClientException e) {
            // Validation failures come back as a bad-request response instead of an exception,
            // just as an HTTP read reports them.
            return ApiResponseBuilder.badRequest(e);
        }

        return (ApiResponse<DTO>) apiCredentials.getResourceData().executeGet(endPoint, getRequest);
    }

    /**
     * GET {apiUri}/{endPoint}, with /{id,id,...} for an IdSet read, the parameters URL-encoded in the
     * query, the given header name and value pairs and those of the RequestCredentials. The answer
     * is read as an ApiResponse whatever its status.
     */
    private ApiResponse<DTO> executeHttp(String apiUri, Map<String, String> parameters, String... headers) throws IOException, InterruptedException {
        String uri = apiUri + "/" + endPoint;

        // Ids are joined by commas, so ids 3 and 7 on "orders" give ".../orders/3,7".
        if (idSet != null)
            uri += "/" + idSet.stream().map(String::valueOf).collect(Collectors.joining(","));

        // Only values are encoded; keys are SdkConstants names and go in as they are.
        if (!parameters.isEmpty())
            uri += "?" + parameters.entrySet().stream()
                    .map(parameter -> parameter.getKey() + "=" + URLEncoder.encode(parameter.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&"));

        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(uri)).GET();

        // Header names and values must alternate: the loop takes index i as a name and i+1 as its
        // value.
        for (int i = 0; i < headers.length; i += 2)
            request.header(headers[i], headers[i + 1]);

        if (requestCredentials != null) {
            // Internal credentials send the account name and user under the AUTH headers; any
            // other type sends the account token and user under the OAuth headers.
            boolean internal = requestCredentials.getRequestCredentialsType() == RequestCredentials.RequestCredentialsType.INTERNAL;
            String account = internal ? requestCredentials.getAccountName() : requestCredentials.getAccountToken();

            if (account != null)
                request.header((internal ? AuthHeader.AUTH_ACCOUNT_NAME : AuthHeader.X_OAUTH_ACCOUNT_TOKEN).getName(), account);

            // -1 stands for no user, and then no user header is sent.
            if (requestCredentials.getAccountUser() != -1)
                request.header((internal ? AuthHeader.AUTH_ACCOUNT_USER : AuthHeader.X_OAUTH_ACCOUNT_USER).getName(), String.valueOf(requestCredentials.getAccountUser()));
        }

        // Blocks until the whole body is read; the status code is not checked, since the body
        // itself carries the status.
        HttpResponse<String> response = httpClient.send(request.build(), HttpResponse.BodyHandlers.ofString());

        // The type is built at run time as ApiResponse<responseDto>, because the DTO class is only
        // known from the field.
        return objectMapper.readValue(response.body(), objectMapper.getTypeFactory().constructParametricType(ApiResponse.class, responseDto));
    }
}
