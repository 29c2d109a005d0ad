/*
 * checkAppUpdate first tests the minimum supported version. If it is above the installed one, it
 * shows a dialog that only offers the store. Otherwise, a higher recommended version gets the same
 * dialog plus a dismiss button. completion is called, with true, only when neither version is
 * higher. Both dialogs come from demandUpdate, which reads its texts and the store URL from
 * ARENAAPP and, if that URL is not valid, shows the message without any button.
 */
package de.dradatec.arenaapp.android.custom

import android.app.Activity
import android.webkit.URLUtil

import com.afollestad.materialdialogs.MaterialDialog

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.BuildConfig
import de.dradatec.arenaapp.android.R

import io.github.g00fy2.versioncompare.Version

import kotlin.system.exitProcess

/**
 * Shows blocking update dialogs driven by the remote config's version fields, compared against the
 * installed version (BuildConfig.VERSION_NAME).
 */
class AppUpdateHelper {
    private fun demandUpdate(activity: Activity, optional: Boolean){

        val errorMessage =
            ARENAAPP.localization?.getValue(R.string.key_app_version_low_error)
        val storeDialogButtonKey =
            ARENAAPP.localization?.getValue(R.string.key_app_version_dialog_store)
        val cancelDialogButtonKey =
            ARENAAPP.localization?.getValue(R.string.key_app_version_dialog_ok)
        // A missing store URL becomes an empty string, which isValidUrl rejects, so the else
        // branch below is taken.
        val url = ARENAAPP.appConfig?.storeUrl?.android ?: ""

        if (URLUtil.isValidUrl(url)) {
                if(optional){
                    MaterialDialog(activity).show {
                        title(R.string.app_name)
                        icon(R.mipmap.ic_launcher)
                        message(text = errorMessage)
                        cancelable(false)
                        positiveButton(text = storeDialogButtonKey) {
                            linkOut(activity, url = url, targetName = "APPUPDATE") {
                                // The block passed to linkOut ends the whole process with status
                                // 0.
                                exitProcess(0)
                            }
                        }
                        // Does nothing beyond the dialog's own dismissal, and checkAppUpdate's
                        // completion is not called on this path.
                        negativeButton(text = cancelDialogButtonKey){
                        }
                    }
                }else{
                    MaterialDialog(activity).show {
                        title(R.string.app_name)
                        icon(R.mipmap.ic_launcher)
                        message(text = errorMessage)
                        cancelable(false)
                        positiveButton(text = storeDialogButtonKey) {
                            linkOut(activity, url = url, targetName = "APPUPDATE") {
                                exitProcess(0)
                            }
                        }
                    }
                }
        } else {
                // This dialog is neither cancelable nor given a button, so the user has no way to
                // close it.
                MaterialDialog(activity).show {
                    title(R.string.app_name)
                    icon(R.mipmap.ic_launcher)
                    message(text = errorMessage)
                    cancelable(false)
            }
        }
    }

    /**
     * Example: with "2.2.1" installed, "2.3.0" is higher, so the update is mandatory; "2.2.1" itself
     * is not.
     */
    private fun isUpdateNecessary(): Boolean = Version(
        ARENAAPP.appConfig?.appVersions?.minimumSupported?.android
    ).isHigherThan(BuildConfig.VERSION_NAME)

    /**
     * Makes the same comparison against the recommended version: with 2.2.1 installed and 2.2.2
     * recommended, the result is true, which leads to the optional dialog.
     */
    private fun isUpdatePossible(): Boolean = Version(
        ARENAAPP.appConfig?.appVersions?.recommended?.android
    ).isHigherThan(BuildConfig.VERSION_NAME)

    fun checkAppUpdate(activity: Activity, completion: (updateCheckIsDone: Boolean) -> Unit) {
        if (isUpdateNecessary()) {
            demandUpdate(activity, false)
        } else {
            if(isUpdatePossible()) {
                demandUpdate(activity, true)
            } else {
                completion(true)
            }
        }
    }
}
