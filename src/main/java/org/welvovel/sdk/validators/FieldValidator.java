package org.welvovel.sdk.validators;

import java.util.List;

import org.welvovel.base.exceptions.WelvovelNotImplementedException;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.response.AckResolver;

public final class FieldValidator {

    public final static List<String> deserialize(String fields, AckResolver ackResolver, AbstractMetaData metaData) {
        // Null or whitespace-only input means no field selection, so null is returned rather than
        // an empty list.
        if (fields == null || fields.trim().equals("")) return null;

        // TODO: Finish deserializing "fields" request parameter
        throw new WelvovelNotImplementedException();
    }

}
