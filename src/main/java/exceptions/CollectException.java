/*
 * Unchecked, so callers need not declare it; the no-argument form uses a fixed message, the other
 * takes any text.
 */
package exceptions;

/**
 * Thrown when the SDK is used before it is set up properly.
 */
public final class CollectException extends RuntimeException {
    public CollectException() {
        super("SDK not initialized; call Collect.init first");
    }

    public CollectException(String message) {
        super(message);
    }
}
