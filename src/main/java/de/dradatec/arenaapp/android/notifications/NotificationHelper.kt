/*
 * Registers the app's default notification channel on Android 8.0 (API 26) and higher. The
 * channel's id, name and description are read from string resources through ARENAAPP.INSTANCE.
 */
package de.dradatec.arenaapp.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R

object NotificationHelper {


    /**
     * Below API 26 this does nothing, since notification channels do not exist there.
     */
    fun createNotificationChannel() {

        // Android Oreo and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = ARENAAPP.INSTANCE.resources.getString(R.string.not_channel_default_name)
            val description = ARENAAPP.INSTANCE.resources.getString(R.string.not_channel_default_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Notifications must name this same resource id to be posted on this channel.
            val channel = NotificationChannel(ARENAAPP.INSTANCE.resources.getString(R.string.not_channel_default_id), name, importance)
            channel.description = description
            val notificationManager = ARENAAPP.INSTANCE.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Re-registering an existing id does not create a duplicate channel, so repeated calls
            // are allowed.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
