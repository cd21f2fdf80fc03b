/*
 * Declares the POST request over a list of persistent DTOs. All of its work is handed to
 * AbstractPayLoadRequest, and only the POST payload type sets it apart from PutRequest.
 */
package org.welvovel.sdk.rest;

import java.sql.Connection;
import java.util.List;

import org.welvovel.base.exceptions.WelvovelServerException;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.AbstractValidatorInterface;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.enums.PayloadType;

public class PostRequest<D extends PersistentDto> extends AbstractPayLoadRequest<D> {

    /**
     * The validator and the payload share the type D, so pairing a validator with DTOs of another
     * type fails at compile time.
     */
    public PostRequest(Connection connection, AbstractMetaData metaData, AbstractValidatorInterface<D> validator, List<D> payLoad) throws WelvovelServerException {
        super(connection, metaData, validator, payLoad, PayloadType.POST);
    }

}
