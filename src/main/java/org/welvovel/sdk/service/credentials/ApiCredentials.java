/*
 * Holds the settings needed to reach the API in one of three ways, told apart by
 * apiCredentialsType. The constructors of ApiCredentialsHttp, ApiCredentialsHttpOAuth and
 * ApiCredentialsInternal each fill only their own fields and set the matching type. Callers should
 * branch on the type and expect the getters for the other fields to return null.
 */
package org.welvovel.sdk.service.credentials;

import org.welvovel.sdk.base.ResourceData;

public abstract class ApiCredentials {

    /**
     * Set by the subclass constructor to match the fields that constructor fills.
     */
    protected ApiCredentialsType apiCredentialsType;
    protected String apiUri;
    protected String authorizationHeader;

    protected String developerKey;
    protected String applicationKey;

    protected ResourceData resourceData;

    // =========================================================================================================
    // Getters
    // =========================================================================================================

    public ApiCredentialsType getApiCredentialsType() { return apiCredentialsType; }

    public String getApiUri() { return apiUri; }

    public String getAuthorizationHeader() { return authorizationHeader; }

    public String getDeveloperKey() { return developerKey; }

    public String getApplicationKey() { return applicationKey; }

    public ResourceData getResourceData() { return resourceData; }

    // =========================================================================================================
    // Helper classes
    // =========================================================================================================

    public enum ApiCredentialsType {
        INTERNAL,
        HTTP,
        HTTP_OAUTH
    }

}
