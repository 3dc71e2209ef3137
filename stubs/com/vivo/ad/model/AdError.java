package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK's splash error: why no splash ad loaded.
 */
public class AdError {
    private final int code;
    private final String errorMsg;

    public AdError(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", msg=" + errorMsg + "}";
    }
}
