/*
 * Static helpers only; the private constructor stops instances. Results are plain status and
 * message pairs, and all JSON goes through one shared Gson. Stored values are keyed per API key by
 * prefixing it. Identities are hashed to lowercase hex or Base64-encoded for URLs, and device
 * details and the advertising id are gathered into maps or callbacks.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Base64;

import com.evsatec.collect.models.SDKCallback;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Shared helpers of the SDK: call results, storage keys, hashing and encoding, and the device data
 * sent with every event.
 */
public final class ResultFactory {
    /**
     * LONG_OR_DOUBLE makes untyped JSON numbers read as Long when whole and Double otherwise, so
     * 42 stays 42 rather than 42.0.
     */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private ResultFactory() {
    }

    /**
     * The outcome of an SDK call: "SUCCESS", "WARNING" or "ERROR" and a message.
     */
    public static final class Result {
        public final String status;
        public final String message;

        public Result(String status, String message) {
            this.status = status;
            this.message = message;
        }

        @Override
        public String toString() {
            return status + ": " + message;
        }
    }

    public static Result createResult(String status, String message) {
        return new Result(status, message);
    }

    public static Gson gson() {
        return GSON;
    }

    public static Map<String, Object> toHashMap(Map<String, ?> map) {
        // A shallow copy: the values are shared, and a null map throws a NullPointerException.
        return new HashMap<>(map);
    }

    /**
     * A copy without null or empty values.
     */
    public static Map<String, Object> toObjectMap(Map<String, ?> map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Only an exact "" is dropped, so a blank " " stays, unlike with StringUtils.isEmpty;
            // e.g. {a: "", b: null, c: 0} gives {c: 0}.
            if (value != null && !"".equals(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    /**
     * The hex digest of the text with the given algorithm, e.g. "SHA-256"; "" if the algorithm is
     * unknown.
     */
    public static String hash(String value, String algorithm) {
        try {
            // A null value also throws inside the try and is caught, so it too yields "".
            byte[] digest = MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x on a byte pads it and treats it as unsigned, so 10 gives "0a" and -1 gives
                // "ff"; the 32 bytes of a SHA-256 digest become 64 characters.
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Logger.error("hash " + algorithm + ": " + e.getMessage());
            return "";
        }
    }

    /**
     * Each storage key ends with the API key, so identityKey("k1") is "identity_k1" and two API
     * keys never share stored values.
     */
    public static String ziKey(String apiKey) {
        return "zi_" + apiKey;
    }

    public static String zsKey(String apiKey) {
        return "zs_" + apiKey;
    }

    public static String identityKey(String apiKey) {
        return "identity_" + apiKey;
    }

    public static String userPropertiesKey(String apiKey) {
        return "user_properties_" + apiKey;
    }

    /**
     * Reads the advertising id off the main thread; the callback gets it, or nothing when the id is
     * unavailable or the user limited ad tracking.
     */
    public static void fetchAdId(Context context, SDKCallback callback) {
        // Each call starts its own executor, and the callback runs on that background thread, not
        // on the caller's.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (info != null && !info.isLimitAdTrackingEnabled() && info.getId() != null) {
                    callback.run(info.getId());
                }
            } catch (Exception e) {
                Logger.debug("advertising id unavailable: " + e.getMessage());
            }
        });
    }

    public static long timestamp() {
        // Milliseconds since the Unix epoch, by the device clock.
        return System.currentTimeMillis();
    }

    public static Map<String, Object> deviceInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        info.put("os", "Android");
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("deviceManufacturer", Build.MANUFACTURER);
        info.put("deviceModel", Build.MODEL);
        info.put("language", Locale.getDefault().getLanguage());
        info.put("appId", context.getPackageName());
        // If the package lookup fails, appVersion is left out and the rest of the map is still
        // returned.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("appVersion", packageInfo.versionName);
        } catch (Exception e) {
            Logger.debug("app version unavailable: " + e.getMessage());
        }
        return info;
    }

    public static boolean isSuccess(int status) {
        // Any 2xx counts: 200 and 204 are true, 199 and 301 false.
        return status >= 200 && status < 300;
    }

    /**
     * The key in Base64 with the given android.util.Base64 flags (27: URL safe, no padding, no
     * line breaks).
     */
    public static String encodeKey(String key, int flags) {
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), flags);
    }

    /**
     * Text for a query parameter: URL safe Base64 without padding or line breaks.
     */
    public static String encode(String value) {
        // E.g. "a" becomes "YQ"; URL_SAFE also writes - and _ in place of + and /.
        return encodeKey(value, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * The identities sent with an identities update, including the evsatec id "zi".
     */
    public static Map<String, Object> identityMap(Map<String, Object> identity, String zi) {
        // identity is copied first, so the caller's map is unchanged; an existing "zi" entry is
        // replaced.
        Map<String, Object> map = new HashMap<>(identity);
        map.put("zi", zi);
        return map;
    }
}
