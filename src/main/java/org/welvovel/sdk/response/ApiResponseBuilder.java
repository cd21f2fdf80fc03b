/*
 * Static factories that turn exceptions or outcomes into an ApiResponse carrying an HttpStatus
 * and, where available, an error list, warnings or a stack trace. Client errors pass through with
 * sorted messages. Server errors reveal the exception detail only in local or development
 * environments. Other errors map a Spring status onto the SDK's own HttpStatus.
 */
package org.welvovel.sdk.response;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;

import org.welvovel.base.exceptions.WelvovelClientException;
import org.welvovel.base.exceptions.WelvovelNotFoundException;
import org.welvovel.base.exceptions.WelvovelNotImplementedException;
import org.welvovel.base.utils.UtilsEnvironment;
import org.welvovel.base.utils.UtilsLogger;
import org.welvovel.base.utils.UtilsStackTrace;

public class ApiResponseBuilder {

    public static ApiResponse badRequest(WelvovelClientException clientException) {
        ApiResponse apiResponse = new ApiResponse(HttpStatus.BAD_REQUEST);

        // Sorts the list returned by getErrors in place, ignoring case, for example "b", "A"
        // becomes "A", "b". An empty list is not set, so the response keeps its default.
        if (clientException.getErrors().size() > 0) {
            clientException.getErrors().sort(String::compareToIgnoreCase);
            apiResponse.setErrors(clientException.getErrors());
        }

        if (clientException.getWarnings().size() > 0) {
            clientException.getWarnings().sort(String::compareToIgnoreCase);
            apiResponse.setWarnings(clientException.getWarnings());
        }

        // The stack trace is copied only when the exception has one.
        if (clientException.getFormattedStackTrace() != null)
            apiResponse.setStackTrace(clientException.getFormattedStackTrace());

        return apiResponse;
    }

    @Deprecated
    public static ApiResponse badRequest(AckError error, String... args) {
        ApiResponse apiResponse = new ApiResponse(HttpStatus.BAD_REQUEST);
        apiResponse.setErrors(Arrays.asList(error.toString(args)));
        return apiResponse;
    }

    public static ApiResponse unauthorized() {
        ApiResponse apiResponse = new ApiResponse(HttpStatus.UNAUTHORIZED);
        apiResponse.setErrors(Arrays.asList(AckError.UNAUTHORIZED.toString()));
        return apiResponse;
    }

    public static ApiResponse forbidden() {
        ApiResponse apiResponse = new ApiResponse(HttpStatus.FORBIDDEN);
        apiResponse.setErrors(Arrays.asList(AckError.FORBIDDEN.toString()));
        return apiResponse;
    }

    public static ApiResponse notFound(WelvovelNotFoundException notFoundException) {
        // The status is held as a String and parsed, so a non-numeric value throws
        // NumberFormatException. A mismatch such as "410" only alerts the developer, and the
        // response is still 404.
        if (Integer.parseInt(notFoundException.getHttpStatus()) != HttpStatus.NOT_FOUND.getCode()) {
            UtilsLogger.alertDeveloper(MessageFormat.format("HTTP Status: {0} did not match expected: {1}"
                    , notFoundException.getHttpStatus(), HttpStatus.NOT_FOUND.getCode()));
        }

        ApiResponse apiResponse = new ApiResponse(HttpStatus.NOT_FOUND);
        apiResponse.setErrors(Arrays.asList(AckError.RESOURCE_NOT_FOUND.toString(notFoundException.getHttpUri())));
        return apiResponse;
    }

    public static ApiResponse serverError(Throwable throwable) {
        ApiResponse apiResponse = new ApiResponse(HttpStatus.INTERNAL_SERVER_ERROR);

        // Both conditions must hold. Example: IllegalStateException("bad") gives
        // "IllegalStateException: bad", and an empty message gives just "IllegalStateException".
        // Otherwise only the generic text is returned, with no stack trace.
        if ((UtilsEnvironment.isLocal() || UtilsEnvironment.isDevelopment()) && throwable != null) {
            String msg = getExceptionMessage(throwable);
            apiResponse.setErrors(Arrays.asList(throwable.getClass().getSimpleName()
                    + (msg != null ? ": " + msg : "")));
            apiResponse.setStackTrace(UtilsStackTrace.buildOutput(throwable.getStackTrace()));
        } else {
            apiResponse.setErrors(Arrays.asList("Our server(s) encountered a problem they were not able to handle."));
        }

        return apiResponse;
    }

    public static ApiResponse notImplemented(WelvovelNotImplementedException notImplemented) {
        ApiResponse apiResponse = new ApiResponse(HttpStatus.NOT_IMPLEMENTED);
        // Sets no errors list, only the formatted stack trace.
        apiResponse.setStackTrace(notImplemented.getFormattedStackTrace());
        return apiResponse;
    }

    /**
     * The Spring status is converted through its numeric code. throwable must be non-null, because
     * getExceptionMessage calls its getMessage.
     */
    public static ApiResponse genericError(Throwable throwable, org.springframework.http.HttpStatus status) {
        ApiResponse apiResponse = new ApiResponse(HttpStatus.getFromCode(status.value()));
        String msg = getExceptionMessage(throwable);

        // With a null or empty message, the response carries the status alone.
        if (msg != null)
            apiResponse.setErrors(Collections.singletonList(msg));

        return apiResponse;
    }

    /**
     * Folds both a null and an empty message into null, so callers need only a single null check.
     */
    private static String getExceptionMessage(Throwable throwable) {
        return (throwable.getMessage() != null && throwable.getMessage().length() > 0) ? throwable.getMessage() : null;
    }

}
