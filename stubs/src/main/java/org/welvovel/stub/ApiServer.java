package org.welvovel.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.exceptions.WelvovelNotFoundException;
import org.welvovel.base.helper.IdSet;
import org.welvovel.jackson.Jackson;
import org.welvovel.sdk.base.ResourceData;
import org.welvovel.sdk.enums.AuthHeader;
import org.welvovel.sdk.enums.RequestType;
import org.welvovel.sdk.exceptions.ResourceNotFoundException;
import org.welvovel.sdk.request.credentials.InternalAccountCredentials;
import org.welvovel.sdk.request.credentials.InternalAccountUserCredentials;
import org.welvovel.sdk.request.credentials.OAuthAccountCredentials;
import org.welvovel.sdk.request.credentials.OAuthAccountUserCredentials;
import org.welvovel.sdk.request.credentials.RequestCredentials;
import org.welvovel.sdk.response.ApiResponse;
import org.welvovel.sdk.response.ApiResponseBuilder;
import org.welvovel.sdk.response.HttpStatus;
import org.welvovel.sdk.rest.GetRequest;

/**
 * Stand-in for the API server, which can't be had: answers GET /{resource} and
 * GET /{resource}/{id,id,...} on 127.0.0.1 (a free port) from a ResourceData. A request must carry
 * the Authorization header or the X-OAUTH-DEV and X-OAUTH-APP keys it was started with, or it is
 * answered 401. The query and the account headers become a GetRequest; the ApiResponse is written
 * as JSON with its status code.
 */
public class ApiServer implements AutoCloseable {

    private static final ObjectMapper objectMapper = Jackson.getMinimalObjectMapper();

    private final HttpServer server;
    private final ResourceData resourceData;
    private final String authorizationHeader;
    private final String developerKey;
    private final String applicationKey;

    public ApiServer(ResourceData resourceData, String authorizationHeader, String developerKey, String applicationKey) throws IOException {
        this.resourceData = resourceData;
        this.authorizationHeader = authorizationHeader;
        this.developerKey = developerKey;
        this.applicationKey = applicationKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** @return the address to give ApiCredentialsHttp, or the OAuth API URI property. */
    public String getUri() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String path = exchange.getRequestURI().getPath();
        ApiResponse<?> response;

        try {
            if (!authorizationHeader.equals(headers.getFirst("Authorization"))
                    && !(developerKey.equals(headers.getFirst(AuthHeader.X_OAUTH_DEV.getName()))
                         && applicationKey.equals(headers.getFirst(AuthHeader.X_OAUTH_APP.getName())))) {
                response = ApiResponseBuilder.unauthorized();
            } else {
                String[] resourceAndIds = path.substring(1).split("/");
                IdSet idSet = resourceAndIds.length > 1
                        ? new IdSet(Arrays.stream(resourceAndIds[1].split(",")).map(Integer::valueOf).toArray(Integer[]::new))
                        : null;
                GetRequest getRequest = new GetRequest(resourceData.getMetaData(resourceAndIds[0]),
                        idSet == null ? RequestType.PAGINATED : RequestType.IDSET, idSet,
                        parameters(exchange.getRequestURI().getRawQuery()), requestCredentials(headers));
                response = resourceData.executeGet(resourceAndIds[0], getRequest);
            }
        } catch (WelvovelClientException e) {
            response = ApiResponseBuilder.badRequest(e);
        } catch (ResourceNotFoundException e) {
            response = ApiResponseBuilder.notFound(new WelvovelNotFoundException(String.valueOf(HttpStatus.NOT_FOUND.getCode()), path));
        } catch (Exception e) {
            response = ApiResponseBuilder.serverError(e);
        }

        byte[] body = objectMapper.writeValueAsBytes(response);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(response.getStatus().getCode(), body.length);

        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();

        if (rawQuery != null)
            for (String parameter : rawQuery.split("&")) {
                String[] keyAndValue = parameter.split("=", 2);
                parameters.put(URLDecoder.decode(keyAndValue[0], StandardCharsets.UTF_8),
                        keyAndValue.length > 1 ? URLDecoder.decode(keyAndValue[1], StandardCharsets.UTF_8) : "");
            }

        return parameters;
    }

    /**
     * @return the account (and user) of the AUTH-ACCOUNT-* or X-OAUTH-ACCOUNT-* headers, or null.
     */
    private static RequestCredentials requestCredentials(Headers headers) {
        String accountName = headers.getFirst(AuthHeader.AUTH_ACCOUNT_NAME.getName());
        String accountUser = headers.getFirst(AuthHeader.AUTH_ACCOUNT_USER.getName());
        String accountToken = headers.getFirst(AuthHeader.X_OAUTH_ACCOUNT_TOKEN.getName());
        String oauthAccountUser = headers.getFirst(AuthHeader.X_OAUTH_ACCOUNT_USER.getName());

        if (accountName != null)
            return accountUser == null ? new InternalAccountCredentials(accountName)
                    : new InternalAccountUserCredentials(accountName, Integer.parseInt(accountUser));

        if (accountToken != null)
            return oauthAccountUser == null ? new OAuthAccountCredentials(accountToken)
                    : new OAuthAccountUserCredentials(accountToken, Integer.parseInt(oauthAccountUser));

        return null;
    }
}
