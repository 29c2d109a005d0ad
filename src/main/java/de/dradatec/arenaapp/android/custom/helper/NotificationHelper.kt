/*
 * Keeps three things in step: push messaging through Batch, the consent flag in UsercentricsHelper
 * for UCAppService.BATCH, and a stored push-enabled preference. It also asks for notification
 * permission when the system has notifications turned off. activatePush and deactivatePush change
 * all three together. checkForPushSettingsDiscrepancy asks for permission only when consent is on
 * but notifications are off. The openAppNotificationSettings extension opens the system settings
 * page, with an optional dialog shown first.
 */
package de.dradatec.arenaapp.android.custom.helper

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

import com.batch.android.Batch

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.UCAppService
import de.dradatec.arenaapp.android.uc.UsercentricsHelper

import timber.log.Timber

object NotificationHelper {

    fun checkForPushSettingsDiscrepancy(activity: Activity?) {
        // Acts only when consent for the BATCH service is on but the system blocks notifications;
        // a null activity makes the call do nothing.
        if ((!appNotificationsAreEnabled()) && (UsercentricsHelper.isServiceEnabled(UCAppService.BATCH))) {
            checkPushNotificationPermission(activity)
        }
    }

    fun deactivatePush(act: AppCompatActivity) {
        // Consent goes off first, then Batch opts out. commit() writes the preference at once
        // rather than in the background.
        UsercentricsHelper.enableService(false, UCAppService.BATCH) {
            Timber.d("batch deactivated")
        }
        Batch.optOut(act)
        val editor = ARENAAPP.preferences.edit()
        editor.putBoolean(act.resources.getString(R.string.pref_key_pushenabled), false)
        editor.commit()
    }

    //Batch
    fun activatePush(act: AppCompatActivity) {
        // Consent is turned on before Batch.optIn and onStart run for this activity. After that,
        // permission is requested only if notifications are still off.
        UsercentricsHelper.enableService(true, UCAppService.BATCH) {
            Timber.d("batch deactivated")
        }
        Batch.optIn(act)
        Batch.onStart(act)
        checkPushNotificationPermission(act)
        val editor = ARENAAPP.preferences.edit()
        editor.putBoolean(act.resources.getString(R.string.pref_key_pushenabled), true)
        editor.commit()
    }

    /**
     * Without msg it opens settings straight away. With msg it first shows a dialog titled with
     * the app name, and OK starts settings and then closes the dialog.
     */
    fun Activity.openAppNotificationSettings(msg: String? = null) {
        val i = Intent()

        // API 26 and later use the platform package extra. Older versions instead pass the
        // "app_package" and "app_uid" extras.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            i.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            i.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
        } else {
            i.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            i.putExtra("app_package", this.packageName)
            i.putExtra("app_uid", this.applicationInfo.uid)
        }

        if (msg == null) {
            this.startActivity(i)
        } else {
            AlertDialog.Builder(this)
                .setTitle(this.resources.getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton(
                    this.resources.getString(android.R.string.ok)
                ) { dialog, _ ->
                    this.startActivity(i)
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun openNotificationPermissionDialog(activity: Activity?) {
        activity?.let {
            // The result is delivered to the activity's onRequestPermissionsResult under this
            // request code; a null activity requests nothing.
            ActivityCompat.requestPermissions(
                it,
                arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                1010101
            )
        }
    }

    fun checkPushNotificationPermission(activity: Activity?) {
        // Skips the request when notifications are already allowed or no activity is given.
        if (!appNotificationsAreEnabled() && activity != null) {
            openNotificationPermissionDialog(activity)
        }
    }

    private fun appNotificationsAreEnabled(): Boolean {
        // Uses the application context, so no activity is needed. The check reads the app-level
        // notification switch in system settings.
        return NotificationManagerCompat.from(ARENAAPP.INSTANCE.applicationContext)
            .areNotificationsEnabled()
    }

}
