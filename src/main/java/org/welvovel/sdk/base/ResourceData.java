package org.welvovel.sdk.base;

import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.exceptions.WelvovelServerException;
import org.welvovel.sdk.exceptions.ResourceNotFoundException;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.rest.GetRequest;

/**
 * Reads resources by lowercase name. executeGet queries data, getMetaData returns field metadata
 * and throws ResourceNotFoundException for unknown names, and getDepth returns a resource's depth.
 */
public interface ResourceData
{
    /**
     * Query data in a Resource (representation).
     *
     * @param resourceSuffix
     *            Name of the Resource (in Lowercase)
     * @param getRequest {@link GetRequest}
     * @return Returns {@link ApiResponse}
     * @throws WelvovelClientException {@link ResourceNotFoundException}
     */
    ApiResponse<? extends PersistentDto> executeGet(String resourceSuffix, GetRequest getRequest) throws WelvovelClientException, WelvovelServerException;

    /**
     * Get Metadata of a Resource representation.
     *
     * @param resource
     *            Name of the Resource (in Lowercase)
     * @return Returns {@link AbstractMetaData}
     * @throws ResourceNotFoundException
     */
    AbstractMetaData getMetaData(String resource) throws ResourceNotFoundException;

    /**
     * Get depth of a resource.
     *
     * @param resources
     * @return depth
     */
    int getDepth(String resources);
}
