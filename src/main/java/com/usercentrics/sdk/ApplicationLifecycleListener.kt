/*
 * Fires a callback when the app comes back from background, by counting activity starts and stops
 * across the whole app. Callbacks are registered only if the context's application context is an
 * Application; otherwise nothing is tracked. The count and the background flag live inside the
 * registered object, so setCallback can be called before or after any transitions.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

internal class ApplicationLifecycleListener(ucContext: Context?) {

    private var appBecameActive: (() -> Unit)? = null

    init {
        (ucContext?.applicationContext as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var activitiesCount = 0
            private var appIsInBackground = false

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // The flag is cleared on the first start after it was set, even when no callback
                // has been set.
                activitiesCount++
                if (appIsInBackground) {
                    appBecameActive?.invoke()
                    appIsInBackground = false
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // Counting starts at zero on registration. So an activity that was already started
                // then and later stops gives 0 - 1 = -1, and only exactly -1 sets the flag.
                activitiesCount--
                // dropping below zero marks the app as being in background
                if (activitiesCount == -1) {
                    appIsInBackground = true
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun setCallback(appBecameActive: () -> Unit) {
        this.appBecameActive = appBecameActive
    }
}
