/*
 * Batch notification interceptor that returns the builder Batch prepared, so pushes look exactly
 * as Batch builds them.
 */
package de.dradatec.arenaapp.android.notifications

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.batch.android.BatchNotificationInterceptor

class NotificationInterceptor : BatchNotificationInterceptor() {

    /**
     * The extras and the notification id are ignored.
     */
    override fun getPushNotificationCompatBuilder(
        context: Context,
        defaultBuilder: NotificationCompat.Builder,
        pushIntentExtras: Bundle,
        notificationId: Int
    ): NotificationCompat.Builder {
        // The default builder is used unchanged
        return defaultBuilder
    }
}
