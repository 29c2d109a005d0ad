/*
 * Runs removeCallback when a matching activity stops and addCallback when one starts again, using
 * a one-shot registration of application lifecycle callbacks. Matching is by class name, so any
 * instance of the target's class counts. The registration ends on the next matching start or
 * destroy, and exceptions from either callback are swallowed.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class FragmentsAppLifecycleCleaner(private var activityTarget: Activity?) {
    fun register(removeCallback: () -> Unit, addCallback: () -> Unit) {
        if (activityTarget == null) {
            return
        }

        val application = activityTarget?.application ?: return
        val activityTargetSimpleName = activityTarget?.javaClass?.name ?: ""

        val appLifecycleCallback = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                if (activityTargetSimpleName != activity.javaClass.name) return
                application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityStarted(activity: Activity) {
                if (activityTargetSimpleName != activity.javaClass.name) return
                // Unregistering first makes addCallback run at most once per register call; a
                // matching start before any stop also ends up here.
                application.unregisterActivityLifecycleCallbacks(this)
                try {
                    addCallback()
                } catch (e: Exception) {
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (activityTargetSimpleName != activity.javaClass.name) return
                try {
                    removeCallback()
                } catch (e: Exception) {
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }

        application.registerActivityLifecycleCallbacks(appLifecycleCallback)
        // Dropping the activity reference makes a second register call return early at the null
        // check.
        activityTarget = null
    }
}
