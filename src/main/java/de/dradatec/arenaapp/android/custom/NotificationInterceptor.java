/*
 * Plugs into the Batch push library's notification interception: when asked for a compat builder
 * for a push, it calls D(true) on the builder it was given and returns that same instance, leaving
 * context, payload and id unused.
 */
package de.dradatec.arenaapp.android.custom;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.h_2;

import com.batch.android.BatchNotificationInterceptor;

public class NotificationInterceptor extends BatchNotificationInterceptor {
    @Override
    public h_2.e_2 getPushNotificationCompatBuilder(Context context,
                                                    h_2.e_2 builder,
                                                    Bundle pushData,
                                                    int notificationId) {

        builder.D(true);

        return builder;
    }
}
