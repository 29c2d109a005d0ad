package com.fenlato.ksprefs.exception

import android.util.Log

/**
 * A generic exception to wrap a throwable
 *
 * @param message the message
 * @param throwable the original throwable
 */
internal class EngineException(message: String = "", throwable: Throwable? = null) : RuntimeException(message.trim(), throwable) {
    /**
     * Logs on every construction, even if the exception is never thrown.
     */
    init {
        Log.e("KsPref", "KsPrefs Engine Exception")
    }

    companion object {
        /**
         * This method handles the creation of a new EngineException.
         * @param throwable the original throwable the exception should wrap
         * @param operation the message of the operation
         * @return a new EngineException
         */
        internal fun createException(throwable: Throwable?, operation: String): EngineException {
            // The operation text becomes the message, which the constructor trims.
            return EngineException(
                    operation,
                    throwable
            )
        }
    }
}
