/*
 * Holds the HTTP method and resource metadata that every request subclass sets once in its
 * constructor.
 */
package org.welvovel.sdk.rest;

import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.enums.HttpMethod;

/**
 * A request made to one resource, described by its metadata.
 */
public abstract class AbstractRequest {

    private final HttpMethod httpMethod;
    private final AbstractMetaData metaData;

    /**
     * Both are fixed at construction; subclasses pass their own method, such as GET or the one
     * named by a payload type.
     */
    protected AbstractRequest(HttpMethod httpMethod, AbstractMetaData metaData) {
        this.httpMethod = httpMethod;
        this.metaData = metaData;
    }

    public HttpMethod getHttpMethod() { return httpMethod; }

    public AbstractMetaData getMetaData() { return metaData; }
}
