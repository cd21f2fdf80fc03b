package org.welvovel.sdk.rest;

import java.sql.Connection;
import java.util.List;

import org.welvovel.base.exceptions.WelvovelServerException;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.AbstractValidatorInterface;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.enums.HttpMethod;
import org.welvovel.sdk.enums.PayloadType;
import org.welvovel.sdk.response.AckResolver;
import org.welvovel.sdk.response.AckResolverThreadLocal;

/**
 * A request that carries a list of DTOs. The payload is validated as soon as the request is made,
 * through validatePost or validatePut by its PayloadType, with this thread's AckResolver, which
 * then holds the errors and warnings found.
 */
public abstract class AbstractPayLoadRequest<D extends PersistentDto> extends AbstractRequest {

    private final List<D> payLoad;

    protected AbstractPayLoadRequest(Connection connection, AbstractMetaData metaData, AbstractValidatorInterface<D> validator, List<D> payLoad, PayloadType payloadType) throws WelvovelServerException {
        super(HttpMethod.valueOf(payloadType.name()), metaData);
        this.payLoad = payLoad;

        if (AckResolverThreadLocal.get() == null)
            AckResolverThreadLocal.set(new AckResolver());

        if (payloadType == PayloadType.POST)
            validator.validatePost(connection, payLoad, AckResolverThreadLocal.get());
        else
            validator.validatePut(connection, payLoad, AckResolverThreadLocal.get());
    }

    public List<D> getPayLoad() { return payLoad; }
}
