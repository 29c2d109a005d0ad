/*
 * Keeps one lazily created lifecycle listener and runs the caller's callback both immediately and
 * on each return from background.
 */
package com.usercentrics.sdk

import android.content.Context

internal class ApplicationLifecycleObserver(context: Context?) {

    companion object {
        private var instance: ApplicationLifecycleObserver? = null

        /**
         * The context is used only on the first call; later calls return the existing instance.
         */
        fun getInstance(context: Context?): ApplicationLifecycleObserver {
            if (instance == null) {
                instance = ApplicationLifecycleObserver(context)
            }
            return instance!!
        }
    }

    private var listener = ApplicationLifecycleListener(context)

    fun setup(callback: () -> Unit) {
        listener.setCallback(callback)
        callback.invoke()
    }
}
