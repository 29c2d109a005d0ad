// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): lets the App
// change the notification Batch builds for a push before it is displayed.
package com.batch.android;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

public abstract class BatchNotificationInterceptor {

    /**
     * @return the builder to display, or null to drop the notification
     */
    @Nullable
    public NotificationCompat.Builder getPushNotificationCompatBuilder(@NonNull Context context,
                                                                       @NonNull NotificationCompat.Builder defaultBuilder,
                                                                       @NonNull Bundle pushIntentExtras,
                                                                       int notificationId) {
        return defaultBuilder;
    }

    public int getPushNotificationId(@NonNull Context context, int defaultId, @NonNull Bundle pushIntentExtras) {
        return defaultId;
    }
}
