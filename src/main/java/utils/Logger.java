/*
 * enabled is volatile, so switching it from any thread affects the next debug or log call
 * elsewhere; error and logHashConflict ignore it.
 */
package utils;

import android.util.Log;

/**
 * The SDK's log. Debug output appears only once logging is enabled; errors always do.
 */
public final class Logger {
    private static final String TAG = "Evsatec";

    public static volatile boolean enabled = false;

    private Logger() {
    }

    public static void debug(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (enabled) Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        if (enabled) Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logHashConflict() {
        Log.w(TAG, "areIdentitiesHashed and hashIdentities are both set: identities are taken as already hashed");
    }
}
