/*
 * Offers one method per project column, each starting a typed condition on that column. Completing
 * the condition with a call such as is or startsWith appends a Filter to the list from
 * getFilters() and returns the paginated request, so the caller can keep building it. Each column
 * call makes a fresh filter object holding the field, the list and the request. Calling a column
 * method without finishing a condition therefore adds nothing.
 */
package org.welvovel.sdk.embedded.refiner;

import java.util.List;

import org.welvovel.sdk.base.AbstractRefiner;
import org.welvovel.sdk.base.Refiner;
import org.welvovel.sdk.embedded.dto.config.EmbeddedProject;
import org.welvovel.sdk.embedded.field.EmbeddedProjectField;
import org.welvovel.sdk.embedded.filter.EmbeddedProjectFilter;
import org.welvovel.sdk.embedded.sort.EmbeddedProjectSort;
import org.welvovel.sdk.filters.Filter;
import org.welvovel.sdk.filters.dynamic.FilterInteger;
import org.welvovel.sdk.filters.dynamic.FilterVarchar;
import org.welvovel.sdk.request.PaginatedGetRequest;

/**
 * Filters for project queries: integer filters on id and CLIENT_ID, text filters on every other
 * column. Each filter receives this refiner's filter list and original request.
 */
public class EmbeddedProjectRefiner extends Refiner<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> implements AbstractRefiner {

    public EmbeddedProjectRefiner(
              List<Filter> filters
            , PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner> originalRequest
    ) {
        // Both arguments go to the base constructor, and the column methods read them back through
        // getFilters and getOriginalRequest.
        super(filters, originalRequest);
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> id() {
        // For example, id().isBetween(1, 10) adds one INTEGER filter with modifier BETWEEN,
        // written "><", primary value "1" and secondary value "10".
        return new FilterInteger<>(EmbeddedProjectFilter.ID, getFilters(), getOriginalRequest());
    }

    public FilterInteger<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> clientId() {
        // Integer conditions take a primitive int, so a null client id cannot be passed here.
        return new FilterInteger<>(EmbeddedProjectFilter.CLIENT_ID, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> projectName() {
        // For example, projectName().startsWith("ab") adds a VARCHAR filter with modifier
        // STARTS_WITH, written "^", and value "ab"; a null argument is stored as a null value.
        return new FilterVarchar<>(EmbeddedProjectFilter.PROJECT_NAME, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> projectNamePascalCase() {
        return new FilterVarchar<>(EmbeddedProjectFilter.PROJECT_NAME_PASCAL_CASE, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> projectTitle() {
        return new FilterVarchar<>(EmbeddedProjectFilter.PROJECT_TITLE, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> domain() {
        return new FilterVarchar<>(EmbeddedProjectFilter.DOMAIN, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> alias() {
        return new FilterVarchar<>(EmbeddedProjectFilter.ALIAS, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> portRange() {
        // The port range is filtered as text. Only equality and contains, starts-with and
        // ends-with conditions, with their negations, are offered; there are no less-than or
        // between conditions.
        return new FilterVarchar<>(EmbeddedProjectFilter.PORT_RANGE, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> encryptionKey() {
        return new FilterVarchar<>(EmbeddedProjectFilter.ENCRYPTION_KEY, getFilters(), getOriginalRequest());
    }

    public FilterVarchar<PaginatedGetRequest<EmbeddedProject, EmbeddedProjectField, EmbeddedProjectSort, EmbeddedProjectRefiner>> encryptionIv() {
        return new FilterVarchar<>(EmbeddedProjectFilter.ENCRYPTION_IV, getFilters(), getOriginalRequest());
    }

}
