/*
 * OAuth HTTP credentials built from a developer key and an application key and tagged HTTP_OAUTH;
 * the header, URI and resource data stay null.
 */
package org.welvovel.sdk.service.credentials;

public class ApiCredentialsHttpOAuth extends ApiCredentials {

    public ApiCredentialsHttpOAuth(String developerKey, String applicationKey) {
        super();
        this.developerKey = developerKey;
        this.applicationKey = applicationKey;
        this.apiCredentialsType = ApiCredentialsType.HTTP_OAUTH;
    }

}
