package com.zalvaza.sdk.y;

/**
 * Stand-in for the ad network's error: a code and a message.
 */
public class AdError {

    public static final int NOT_INITIALIZED = 1;
    public static final int NO_FILL = 2;
    public static final int NOT_READY = 3;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
