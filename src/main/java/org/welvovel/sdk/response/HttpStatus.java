package org.welvovel.sdk.response;

/**
 * The HTTP statuses an ApiResponse can carry.
 */
public enum HttpStatus {
    OK(200),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500),
    NOT_IMPLEMENTED(501);

    private final int code;

    HttpStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * @return the status with this code, or null if there is none.
     */
    public static HttpStatus getFromCode(int code) {
        for (HttpStatus status : values())
            if (status.code == code)
                return status;

        return null;
    }
}
