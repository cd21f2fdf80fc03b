/*
 * Serves embedded resources through the ResourceData interface, but its three interface methods
 * (executeGet, getMetaData, getDepth) each throw WelvovelNotImplementedException unconditionally.
 * Its one working method, mapper, turns a DTO type name into the matching mapper object. One
 * instance is built eagerly in a static field and handed out by getInstance, and the private
 * constructor keeps other classes from creating more with new.
 */
package org.welvovel.sdk.embedded.base;

import java.text.MessageFormat;

import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.exceptions.WelvovelNotImplementedException;
import org.welvovel.base.exceptions.WelvovelServerException;
import org.welvovel.sdk.base.AbstractMapperEmbedded;
import org.welvovel.sdk.base.AbstractMetaData;
import org.welvovel.sdk.base.PersistentDto;
import org.welvovel.sdk.base.ResourceData;
import org.welvovel.sdk.embedded.mapper.EmbeddedAccountMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedAccountPermissionMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedClientMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedCronMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedDbConfigurationMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedDbConfigurationPropertyMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedDbMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedProfileApiMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedProfileCronMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedProfileMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedProfileWorkerMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedProjectMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedThirdPartyApplicationMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedThirdPartyApplicationPermissionMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedThirdPartyDeveloperMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedUserMapper;
import org.welvovel.sdk.embedded.mapper.EmbeddedUserPermissionMapper;
import org.welvovel.sdk.exceptions.ResourceNotFoundException;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.rest.GetRequest;
import org.springframework.stereotype.Service;

@Service
public class EmbeddedResourceData implements ResourceData {

    /**
     * Built once during class initialization, so getInstance needs no locking and every caller of
     * it receives this same object; the class holds no other state.
     */
    private static final EmbeddedResourceData instance = new EmbeddedResourceData();

    /**
     * Private so callers outside the class go through getInstance instead of new.
     */
    private EmbeddedResourceData () {
    }

    /**
     * GET is not supported for embedded resources; this always throws {@link WelvovelNotImplementedException}.
     * @param url Ignored.
     * @param getRequest Ignored.
     * @throws WelvovelClientException Declared by {@link ResourceData}.
     * @throws WelvovelServerException Declared by {@link ResourceData}.
     */
    @Override
    public ApiResponse<? extends PersistentDto> executeGet(final String url, final GetRequest getRequest) throws WelvovelClientException, WelvovelServerException {
        throw new WelvovelNotImplementedException();
    }

    /**
     * Always throws WelvovelNotImplementedException, never the declared ResourceNotFoundException.
     */
    @Override
    public AbstractMetaData getMetaData(final String url) throws ResourceNotFoundException {
        throw new WelvovelNotImplementedException();
    }

    /**
     * Unsupported like executeGet and getMetaData: throws the unchecked
     * WelvovelNotImplementedException for any url, including null, and never returns a depth.
     */
    @Override
    public int getDepth(final String url) {
        throw new WelvovelNotImplementedException();
    }

    /**
     * Chooses the mapper by exact, case-sensitive match on the type name: "EmbeddedUser" gives
     * EmbeddedUserMapper.getInstance(), while "embeddedUser" or "EmbeddedUsers" fall to the
     * default branch. The switch has no null case, so a null name throws NullPointerException
     * before any comparison.
     */
    @SuppressWarnings("checkstyle:HiddenField")
    public AbstractMapperEmbedded mapper(final String responseDto) {
        return switch (responseDto) {
            // Each branch returns whatever that mapper class's getInstance supplies; no mapper is
            // constructed here.
            case "EmbeddedClient" -> EmbeddedClientMapper.getInstance();
            case "EmbeddedDb" -> EmbeddedDbMapper.getInstance();
            case "EmbeddedDbConfiguration" -> EmbeddedDbConfigurationMapper.getInstance();
            case "EmbeddedDbConfigurationProperty" -> EmbeddedDbConfigurationPropertyMapper.getInstance();
            case "EmbeddedProfile" -> EmbeddedProfileMapper.getInstance();
            case "EmbeddedProfileApi" -> EmbeddedProfileApiMapper.getInstance();
            case "EmbeddedProfileCron" -> EmbeddedProfileCronMapper.getInstance();
            case "EmbeddedProfileWorker" -> EmbeddedProfileWorkerMapper.getInstance();
            case "EmbeddedProject" -> EmbeddedProjectMapper.getInstance();
            case "EmbeddedAccount" -> EmbeddedAccountMapper.getInstance();
            case "EmbeddedAccountPermission" -> EmbeddedAccountPermissionMapper.getInstance();
            case "EmbeddedCron" -> EmbeddedCronMapper.getInstance();
            case "EmbeddedThirdPartyApplication" -> EmbeddedThirdPartyApplicationMapper.getInstance();
            case "EmbeddedThirdPartyApplicationPermission" -> EmbeddedThirdPartyApplicationPermissionMapper.getInstance();
            case "EmbeddedThirdPartyDeveloper" -> EmbeddedThirdPartyDeveloperMapper.getInstance();
            case "EmbeddedUser" -> EmbeddedUserMapper.getInstance();
            case "EmbeddedUserPermission" -> EmbeddedUserPermissionMapper.getInstance();
            // Any name not listed, such as "EmbeddedFoo", ends here with an unchecked
            // RuntimeException reading "Unrecognized response DTO: EmbeddedFoo". A new embedded
            // DTO needs its own case above to be mapped.
            default -> throw new RuntimeException(MessageFormat.format("Unrecognized response DTO: {0}", responseDto));
        };
    }

    /**
     * Returns the object from the static field, the only instance this class creates itself.
     */
    public static EmbeddedResourceData getInstance() {
        return instance;
    }

}
