/*
 * Contract for running a GET: either fetch full DTOs, or fetch only the chosen fields as maps from
 * field to value.
 */
package org.welvovel.sdk.request.interfaces;

import java.util.Map;

import org.welvovel.sdk.base.AbstractField;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.response.ApiResponse;

public interface ApiGetExecutor<DTO extends PersistentDto, FIELD extends AbstractField> {
    ApiResponse<DTO> execute() throws Exception;

    ApiResponse<Map<FIELD, Object>> executeWithLimitedFields(FIELD... fields) throws Exception;
}
