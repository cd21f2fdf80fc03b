package org.welvovel.stub;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.exceptions.WelvovelNotImplementedException;
import org.welvovel.base.helper.Pair;
import org.welvovel.jackson.Jackson;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.base.ResourceData;
import org.welvovel.sdk.enums.RequestType;
import org.welvovel.sdk.enums.SortOrder;
import org.welvovel.sdk.exceptions.ResourceNotFoundException;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.FilterType;
import org.welvovel.sdk.filters.Match;
import org.welvovel.sdk.response.AckError;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.response.HttpStatus;
import org.welvovel.sdk.rest.GetRequest;

/**
 * Stand-in for the API server's data layer, which can't be had: a ResourceData over records held in
 * memory. Each resource is registered by name with its metadata, DTO class and records. A read
 * applies the GetRequest's id set, filters (a null value matches none, as in SQL), sort, entries
 * and page (paginated reads only) and fields, and answers OK with the request's warnings.
 */
public class InMemoryResourceData implements ResourceData {

    private static final ObjectMapper objectMapper = Jackson.getMinimalObjectMapper();

    private final Map<String, Resource> resources = new HashMap<>();

    private record Resource(AbstractMetaData metaData, Class<? extends PersistentDto> dtoClass, List<? extends PersistentDto> records) { }

    public <D extends PersistentDto> void register(String name, AbstractMetaData metaData, Class<D> dtoClass, List<D> records) {
        resources.put(name, new Resource(metaData, dtoClass, records));
    }

    @Override
    public AbstractMetaData getMetaData(String resource) throws ResourceNotFoundException {
        if (!resources.containsKey(resource))
            throw new ResourceNotFoundException();

        return resources.get(resource).metaData();
    }

    @Override
    public int getDepth(String resources) {
        throw new WelvovelNotImplementedException();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ApiResponse<? extends PersistentDto> executeGet(String resourceSuffix, GetRequest getRequest) throws WelvovelClientException {
        Resource resource = resources.get(resourceSuffix);

        if (resource == null)
            throw new WelvovelClientException(List.of(AckError.RESOURCE_NOT_FOUND.toString(resourceSuffix)), List.of());

        String table = resource.metaData().getTable();
        Stream<Map<String, Object>> rows = resource.records().stream().map(record -> objectMapper.convertValue(record, Map.class));

        if (getRequest.getIdSet() != null)
            rows = rows.filter(row -> getRequest.getIdSet().contains(row.get("id")));

        if (getRequest.getFilterContainer() != null)
            for (Filter filter : getRequest.getFilterContainer().getGroups().get(0).get(Match.ALL))
                rows = rows.filter(row -> matches(value(row, table, filter.getFieldName()), filter));

        if (getRequest.getSort() != null) {
            Comparator<Map<String, Object>> comparator = (one, two) -> 0;

            for (Pair<String, SortOrder> sort : getRequest.getSort()) {
                Comparator<Map<String, Object>> bySort = Comparator.comparing(row -> (Comparable) value(row, table, sort.getKey()), Comparator.nullsFirst(Comparator.naturalOrder()));
                comparator = comparator.thenComparing(sort.getValue() == SortOrder.DESC ? bySort.reversed() : bySort);
            }

            rows = rows.sorted(comparator);
        }

        if (getRequest.getRequestType() == RequestType.PAGINATED)
            rows = rows.skip((long) (getRequest.getPage() - 1) * getRequest.getEntries()).limit(getRequest.getEntries());

        if (getRequest.getFields() != null)
            rows = rows.map(row -> selectFields(row, table, getRequest.getFields()));

        ApiResponse response = new ApiResponse(HttpStatus.OK);
        response.setData(rows.map(row -> objectMapper.convertValue(row, resource.dtoClass())).collect(Collectors.toList()));

        if (!getRequest.getWarnings().isEmpty())
            response.setWarnings(getRequest.getWarnings());

        return response;
    }

    /**
     * @return the value of "table.column" in a record, read from its nested object when the table is
     * not the resource's own.
     */
    private static Object value(Map<String, Object> row, String table, String fieldName) {
        String[] tableAndColumn = fieldName.split("\\.");
        Object source = tableAndColumn[0].equals(table) ? row : row.get(tableAndColumn[0]);

        return source == null ? null : ((Map<?, ?>) source).get(tableAndColumn[1]);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> selectFields(Map<String, Object> row, String table, List<String> fields) {
        Map<String, Object> selected = new LinkedHashMap<>();

        for (String fieldName : fields) {
            String[] tableAndColumn = fieldName.split("\\.");
            Object value = value(row, table, fieldName);

            if (tableAndColumn[0].equals(table))
                selected.put(tableAndColumn[1], value);
            else if (row.get(tableAndColumn[0]) != null)
                ((Map<String, Object>) selected.computeIfAbsent(tableAndColumn[0], nested -> new LinkedHashMap<>())).put(tableAndColumn[1], value);
        }

        return selected;
    }

    private static boolean matches(Object value, Filter filter) {
        if (value == null)
            return false;

        String text = value.toString();
        String primaryValue = filter.getPrimaryValue();

        switch (filter.getModifier()) {
            case EQUALS: return compare(value, primaryValue, filter.getFilterType()) == 0;
            case NOT_EQUALS: return compare(value, primaryValue, filter.getFilterType()) != 0;
            case LESS: return compare(value, primaryValue, filter.getFilterType()) < 0;
            case LESS_OR_EQUAL: return compare(value, primaryValue, filter.getFilterType()) <= 0;
            case GREATER: return compare(value, primaryValue, filter.getFilterType()) > 0;
            case GREATER_OR_EQUAL: return compare(value, primaryValue, filter.getFilterType()) >= 0;
            case BETWEEN: return compare(value, primaryValue, filter.getFilterType()) > 0
                    && compare(value, filter.getSecondaryValue(), filter.getFilterType()) < 0;
            case BETWEEN_OR_EQUAL: return compare(value, primaryValue, filter.getFilterType()) >= 0
                    && compare(value, filter.getSecondaryValue(), filter.getFilterType()) <= 0;
            case CONTAINS: return text.contains(primaryValue);
            case NOT_CONTAINS: return !text.contains(primaryValue);
            case STARTS_WITH: return text.startsWith(primaryValue);
            case NOT_STARTS_WITH: return !text.startsWith(primaryValue);
            case ENDS_WITH: return text.endsWith(primaryValue);
            default: return !text.endsWith(primaryValue);
        }
    }

    /**
     * Numbers compare by value, date-times by instant, and anything else as text.
     */
    private static int compare(Object value, String filterValue, FilterType filterType) {
        switch (filterType) {
            case DECIMAL:
            case INTEGER:
            case INTEGER_BIG:
            case INTEGER_SMALL:
            case INTEGER_TINY:
                return new BigDecimal(value.toString()).compareTo(new BigDecimal(filterValue));
            case DATETIME:
                return ZonedDateTime.parse(value.toString()).toInstant().compareTo(ZonedDateTime.parse(filterValue).toInstant());
            default:
                return value.toString().compareTo(filterValue);
        }
    }
}
