/*
 * Checks the static factories of ApiResponseBuilder: the status each one sets, how error and
 * warning texts are built and ordered, when server-error details appear, and that a response
 * survives a round trip through Jackson. The system property welvovel.environment decides whether
 * a server error shows its exception, and two tests set it to LOCAL. tearDown clears the property
 * after every test, so the value cannot leak into a test that expects it unset.
 */
package org.welvovel.sdk.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.exceptions.WelvovelNotFoundException;
import org.welvovel.jackson.Jackson;

class ApiResponseBuilderTest {

    private static final String ENVIRONMENT_PROPERTY = "welvovel.environment";

    @AfterEach
    void tearDown() {
        System.clearProperty(ENVIRONMENT_PROPERTY);
    }

    @Test
    void badRequestSortsCaseInsensitivelyAndLeavesEmptyListsUnset() {
        // Plain String order would put "B" before "a" because upper-case letters sort first, so
        // the expected a, B, c shows that the sort ignores case.
        ApiResponse<?> response = ApiResponseBuilder.badRequest(
                new WelvovelClientException(List.of("c", "B", "a"), List.of("Y", "x")));

        assertEquals(HttpStatus.BAD_REQUEST, response.getStatus());
        assertEquals(List.of("a", "B", "c"), response.getErrors());
        assertEquals(List.of("x", "Y"), response.getWarnings());

        // Empty lists come back as null, not as empty lists.
        ApiResponse<?> empty = ApiResponseBuilder.badRequest(new WelvovelClientException(List.of(), List.of()));
        assertNull(empty.getErrors());
        assertNull(empty.getWarnings());
    }

    @Test
    void unauthorizedForbiddenAndNotFound() {
        ApiResponse<?> unauthorized = ApiResponseBuilder.unauthorized();
        assertEquals(HttpStatus.UNAUTHORIZED, unauthorized.getStatus());
        // Each error reads as the constant name, then " - ", then the constant's message.
        assertEquals(List.of("UNAUTHORIZED - " + AckError.UNAUTHORIZED.getMessage()), unauthorized.getErrors());

        ApiResponse<?> forbidden = ApiResponseBuilder.forbidden();
        assertEquals(HttpStatus.FORBIDDEN, forbidden.getStatus());
        assertEquals(List.of("FORBIDDEN - " + AckError.FORBIDDEN.getMessage()), forbidden.getErrors());

        // Only the start of the text and the requested URI inside it are checked, not the whole
        // message.
        ApiResponse<?> notFound = ApiResponseBuilder.notFound(new WelvovelNotFoundException("404", "/x"));
        assertEquals(HttpStatus.NOT_FOUND, notFound.getStatus());
        assertEquals(1, notFound.getErrors().size());
        assertTrue(notFound.getErrors().get(0).startsWith("RESOURCE_NOT_FOUND"), notFound.getErrors().get(0));
        assertTrue(notFound.getErrors().get(0).contains("/x"), notFound.getErrors().get(0));
    }

    @Test
    void serverErrorShowsTheExceptionOnlyWhenLocal() {
        IllegalStateException exception = new IllegalStateException("bad");

        // With the property unset, the exception's message and stack trace are kept out of the
        // response.
        ApiResponse<?> hidden = ApiResponseBuilder.serverError(exception);
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, hidden.getStatus());
        assertEquals(1, hidden.getErrors().size());
        assertTrue(!hidden.getErrors().get(0).contains("bad"), hidden.getErrors().get(0));
        assertNull(hidden.getStackTrace());

        System.setProperty(ENVIRONMENT_PROPERTY, "LOCAL");
        ApiResponse<?> shown = ApiResponseBuilder.serverError(exception);
        assertEquals(List.of("IllegalStateException: bad"), shown.getErrors());
        // The exception was built in this method, so its trace names this test class.
        assertTrue(shown.getStackTrace().contains(ApiResponseBuilderTest.class.getName()), shown.getStackTrace());
    }

    @Test
    void genericErrorMapsSpringStatusByCode() {
        // The Spring status becomes the SDK's HttpStatus with the same code, 409 here.
        ApiResponse<?> response = ApiResponseBuilder.genericError(new RuntimeException("no"), org.springframework.http.HttpStatus.CONFLICT);
        assertEquals(HttpStatus.CONFLICT, response.getStatus());
        assertEquals(List.of("no"), response.getErrors());

        // An empty exception message yields no error list at all.
        ApiResponse<?> noMessage = ApiResponseBuilder.genericError(new RuntimeException(""), org.springframework.http.HttpStatus.NOT_IMPLEMENTED);
        assertEquals(HttpStatus.NOT_IMPLEMENTED, noMessage.getStatus());
        assertNull(noMessage.getErrors());
    }

    @Test
    void readsBackFromJson() throws Exception {
        System.setProperty(ENVIRONMENT_PROPERTY, "LOCAL");
        ApiResponse<?> response = ApiResponseBuilder.serverError(new IllegalStateException("bad"));

        ObjectMapper mapper = Jackson.getMinimalObjectMapper();
        String json = mapper.writeValueAsString(response);
        // The stack trace is written under the snake-case key stack_trace, and the null warnings
        // list is left out of the JSON.
        assertTrue(json.contains("\"stack_trace\":"), json);
        assertTrue(!json.contains("warnings"), json);

        // The anonymous TypeReference subclass keeps the generic type, so Jackson can build an
        // ApiResponse<Object>.
        ApiResponse<Object> read = mapper.readValue(json, new TypeReference<ApiResponse<Object>>() { });
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, read.getStatus());
        assertEquals(response.getErrors(), read.getErrors());
        assertEquals(response.getStackTrace(), read.getStackTrace());
    }
}
