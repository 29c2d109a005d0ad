package de.dradatec.arenaapp.android.custom.helper

import android.app.Activity

import c.c.a.a.a.a.b_2
import c.c.a.a.a.a.c_2

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.a

import h.a.a as Timber

/**
 * Receives install-state updates through onStateUpdate once registered, and forwards each value to
 * onStateUpdateChange.
 */
class InAppUpdateHelper(
    private val context: Activity,
    private val onStateUpdateChange: (Int) -> Unit
) : a {
    private var appUpdateManager: b_2? = null
    /**
     * Assigned only in the success callback of initAppUpdater. Calling startForInAppUpdate before
     * that throws UninitializedPropertyAccessException, which its catch logs.
     */
    private lateinit var appUpdateInfo: c.c.a.a.a.a.a

    val updateManager: b_2?
        get() = appUpdateManager

    private fun registerListener() {
        appUpdateManager?.c(this)
    }

    /**
     * Returns null when initAppUpdater has not run yet.
     */
    fun unregisterListener() = appUpdateManager?.e(this)

    fun completeUpdate() {
        appUpdateManager?.a()
    }

    // Install status 11: the update has been downloaded and is ready to install
    fun ifUpdateDownloadedThenInstall() {
        appUpdateManager?.run {
            b().d { appUpdateInfo ->
                if (appUpdateInfo.m() == 11) {
                    onStateUpdateChange(appUpdateInfo.m())
                }
            }
        }
    }

    fun initAppUpdater(completion: (Boolean) -> Unit) {

        appUpdateManager = c_2.a(context)
        // Must follow the assignment above. Before it, appUpdateManager is null and the safe call
        // would do nothing.
        registerListener()

        // Update availability 2: an update is available
        appUpdateManager?.b()?.d { appUpdateInfo ->
            this.appUpdateInfo = appUpdateInfo
            // completion can be reached from this callback or the failure one below. It reports
            // true only for availability 2.
            completion(appUpdateInfo.q() == 2)
        }

        appUpdateManager?.b()?.b {
            // fetching the update info failed
            completion(false)
        }
    }

    fun startForInAppUpdate(appUpdateType: Int) {
        try {
            val requestCode = when (appUpdateType) {
                // Only 0 gets the flexible code. Every other value, not just 1, gets the immediate
                // code.
                0 -> REQUEST_CODE_FLEXIBLE_UPDATE
                else -> REQUEST_CODE_IMMEDIATE_UPDATE
            }
            appUpdateManager?.d(appUpdateInfo, appUpdateType, context, requestCode)
        } catch (e: Exception) {
            Timber.c(e)
        }
    }

    override fun onStateUpdate(installState: InstallState) {
        // Forwards every state unfiltered, unlike ifUpdateDownloadedThenInstall, which forwards
        // only status 11.
        onStateUpdateChange(installState.d())
    }

    companion object {
        const val REQUEST_CODE_IMMEDIATE_UPDATE = 17362
        const val REQUEST_CODE_FLEXIBLE_UPDATE = 18362
    }

}
