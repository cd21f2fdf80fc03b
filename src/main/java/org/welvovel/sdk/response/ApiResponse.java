package org.welvovel.sdk.response;

import java.util.List;

/**
 * The answer to a request: its status, the records read, and the errors, warnings and stack trace
 * to report. It is read and written as JSON through Jackson.getMinimalObjectMapper().
 */
public class ApiResponse<T> {

    private HttpStatus status;
    private List<T> data;
    private List<String> errors;
    private List<String> warnings;
    private String stackTrace;

    /** Used when the response is read from JSON. */
    public ApiResponse() { }

    public ApiResponse(HttpStatus status) {
        this.status = status;
    }

    public HttpStatus getStatus() { return status; }

    public void setStatus(HttpStatus status) { this.status = status; }

    public List<T> getData() { return data; }

    public void setData(List<T> data) { this.data = data; }

    public List<String> getErrors() { return errors; }

    public void setErrors(List<String> errors) { this.errors = errors; }

    public List<String> getWarnings() { return warnings; }

    public void setWarnings(List<String> warnings) { this.warnings = warnings; }

    public String getStackTrace() { return stackTrace; }

    public void setStackTrace(String stackTrace) { this.stackTrace = stackTrace; }
}
