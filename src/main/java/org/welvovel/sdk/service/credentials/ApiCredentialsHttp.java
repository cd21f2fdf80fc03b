/*
 * Credentials for plain HTTP access: an authorization header plus the API URI, tagged HTTP; the
 * key and resource-data getters return null.
 */
package org.welvovel.sdk.service.credentials;

public class ApiCredentialsHttp extends ApiCredentials {

    public ApiCredentialsHttp(String authorizationHeader, String apiUri) {
        super();
        this.authorizationHeader =authorizationHeader;
        this.apiUri = apiUri;
        this.apiCredentialsType = ApiCredentialsType.HTTP;
    }

}
