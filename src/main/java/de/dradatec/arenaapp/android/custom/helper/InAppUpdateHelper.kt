/*
 * Wraps the Play Core in-app update flow for one Activity. initAppUpdater must run first: it
 * creates the AppUpdateManager, registers this object as the install-state listener and reports
 * through completion whether an update is available. Until then the manager is null and the calls
 * that use it do nothing. Install progress arrives in onStateUpdate and is forwarded as a raw
 * status int to onStateUpdateChange.
 */
package de.dradatec.arenaapp.android.custom.helper

import android.app.Activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

import timber.log.Timber

class InAppUpdateHelper(
    private val context: Activity,
    private val onStateUpdateChange: (Int) -> Unit
) : InstallStateUpdatedListener {
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set only by the success listener in initAppUpdater; a startForInAppUpdate call before that
     * throws on access, and the catch block logs it.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo

    val updateManager: AppUpdateManager?
        get() = appUpdateManager

    private fun registerListener() {
        appUpdateManager?.registerListener(this)
    }

    fun unregisterListener() = appUpdateManager?.unregisterListener(this)

    fun completeUpdate() {
        appUpdateManager?.completeUpdate()
    }

    // Install status 11: the update has been downloaded and is ready to install
    fun ifUpdateDownloadedThenInstall() {
        appUpdateManager?.run {
            // Inside run, appUpdateInfo resolves to the manager's Task rather than the cached
            // field, so each call requests fresh info.
            appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == 11) {
                    onStateUpdateChange(appUpdateInfo.installStatus())
                }
            }
        }
    }

    fun initAppUpdater(completion: (Boolean) -> Unit) {

        appUpdateManager = AppUpdateManagerFactory.create(context)
        registerListener()

        // Update availability 2: an update is available
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            this.appUpdateInfo = appUpdateInfo
            completion(appUpdateInfo.updateAvailability() == 2)
        }

        // Registered on a second appUpdateInfo Task, not on the one the success listener above is
        // attached to.
        appUpdateManager?.appUpdateInfo?.addOnFailureListener {
            // fetching the update info failed
            completion(false)
        }
    }

    fun startForInAppUpdate(appUpdateType: Int) {
        try {
            // Type 0 selects the flexible request code; any other value, for example 1, gets the
            // immediate one.
            val requestCode = when (appUpdateType) {
                0 -> REQUEST_CODE_FLEXIBLE_UPDATE
                else -> REQUEST_CODE_IMMEDIATE_UPDATE
            }
            appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, appUpdateType, context, requestCode)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStateUpdate(installState: InstallState) {
        onStateUpdateChange(installState.installStatus())
    }

    companion object {
        const val REQUEST_CODE_IMMEDIATE_UPDATE = 17362
        const val REQUEST_CODE_FLEXIBLE_UPDATE = 18362
    }

}
