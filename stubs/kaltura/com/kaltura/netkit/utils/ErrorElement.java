// Stand-in for the Kaltura netkit SDK (com.kaltura.netkit), which no registry serves: only the
// members the app calls.
package com.kaltura.netkit.utils;

/**
 * An error of a provider request.
 */
public class ErrorElement {
    private final String message;
    private final int code;

    public ErrorElement(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ErrorElement{code=" + code + ", message=" + message + "}";
    }
}
