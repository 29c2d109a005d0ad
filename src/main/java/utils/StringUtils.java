/*
 * trim strips spaces and control characters, so " \t" counts as empty but " a " does not.
 */
package utils;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for null and for text that is blank.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
