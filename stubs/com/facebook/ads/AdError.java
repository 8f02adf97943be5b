// Stands in for the Audience Network load error; this stand-in only ever answers no fill.
package com.facebook.ads;

public final class AdError {

    /**
     * No error code; the library's AdError carries one.
     */
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
