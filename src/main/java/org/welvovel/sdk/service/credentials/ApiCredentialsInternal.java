/*
 * Credentials for in-process access that carry only resource data, tagged INTERNAL; the URI,
 * header and keys stay null.
 */
package org.welvovel.sdk.service.credentials;

import org.welvovel.sdk.base.ResourceData;

public class ApiCredentialsInternal extends ApiCredentials {

    public ApiCredentialsInternal(ResourceData resourceData) {
        super();
        this.resourceData = resourceData;
        this.apiCredentialsType = ApiCredentialsType.INTERNAL;
    }

}
