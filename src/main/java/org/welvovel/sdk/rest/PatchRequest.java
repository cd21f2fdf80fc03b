/*
 * Represents a PATCH request whose body is a list of patch operations. It extends AbstractRequest
 * directly and passes only the PATCH method and metadata, not the payload request base that POST
 * and PUT use.
 */
package org.welvovel.sdk.rest;

import java.sql.Connection;
import java.util.List;

import org.welvovel.base.exceptions.WelvovelNotImplementedException;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.AbstractValidatorInterface;
import org.welvovel.sdk.enums.HttpMethod;

public class PatchRequest extends AbstractRequest {

    private final List<PatchOperation> payLoad;

    public PatchRequest(Connection connection, AbstractMetaData metaData, AbstractValidatorInterface validator, List<PatchOperation> payLoad) {
        super(HttpMethod.PATCH, metaData);
        this.payLoad = payLoad;
        throw new WelvovelNotImplementedException();
    }

    public List<PatchOperation> getPayLoad() { return payLoad; }

}
