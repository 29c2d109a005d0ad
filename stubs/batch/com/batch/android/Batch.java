// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here), with the
// members the App calls. It keeps the configuration, stores the push opt-in/opt-out, the
// installation id and the user's tags/attributes in shared preferences, and shows a push handed to
// Batch.Push.displayNotification on the configured channel, after the registered
// BatchNotificationInterceptor had its say. There is no connection to Batch's servers.
package com.batch.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class Batch {

    private static final String PREFS = "com.batch.android.stub";
    private static final String PREFS_USER = "com.batch.android.stub.user";
    private static final String KEY_OPTED_OUT = "opted_out";
    private static final String KEY_INSTALLATION_ID = "installation_id";

    @Nullable
    static Config config;
    @Nullable
    static Context appContext;

    private Batch() {
    }

    public static void setConfig(@NonNull Config config) {
        Batch.config = config;
    }

    public static void onStart(@NonNull Activity activity) {
        appContext = activity.getApplicationContext();
        // the installation id exists from the first start on
        installationId(appContext);
    }

    /**
     * Empty and package-private in this stub, whereas Batch's own Batch.onStop is public and is
     * meant to be called from an activity's onStop.
     */
    static void onStop(@NonNull Activity activity) {
    }

    public static void optIn(@NonNull Context context) {
        appContext = context.getApplicationContext();
        prefs(context).edit().putBoolean(KEY_OPTED_OUT, false).apply();
    }

    public static void optOut(@NonNull Context context) {
        appContext = context.getApplicationContext();
        prefs(context).edit().putBoolean(KEY_OPTED_OUT, true).apply();
    }

    static boolean isOptedOut(@NonNull Context context) {
        return prefs(context).getBoolean(KEY_OPTED_OUT, false);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static SharedPreferences userPrefs(Context context) {
        return context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
    }

    static String installationId(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_INSTALLATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALLATION_ID, id).apply();
        }
        return id;
    }

    public static final class Push {
        private static final PushChannelsManager channelsManager = new PushChannelsManager();
        @Nullable
        private static BatchNotificationInterceptor notificationInterceptor;
        private static int smallIconResourceId = 0;
        private static int notificationsColor = 0;
        private static int nextNotificationId = 1;

        private Push() {
        }

        public static PushChannelsManager getChannelsManager() {
            return channelsManager;
        }

        public static void setNotificationInterceptor(@Nullable BatchNotificationInterceptor interceptor) {
            notificationInterceptor = interceptor;
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static void setNotificationsColor(int argbColor) {
            notificationsColor = argbColor;
        }

        /**
         * Displays the Batch push carried by the intent's extras ("title", "msg", and the Batch
         * payload "com.batch" with the deeplink "l"). Nothing is shown while the installation is
         * opted out or when the interceptor drops the notification.
         */
        public static void displayNotification(@NonNull Context context, @NonNull Intent intent) {
            appContext = context.getApplicationContext();
            if (isOptedOut(context)) {
                return;
            }
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            String channelId = channelsManager.getChannelId();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null && manager.getNotificationChannel(channelId) == null) {
                    manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            ApplicationInfo appInfo = context.getApplicationInfo();
            String title = extras.getString("title");
            if (title == null) {
                title = context.getPackageManager().getApplicationLabel(appInfo).toString();
            }
            String body = extras.getString("msg");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(smallIconResourceId != 0 ? smallIconResourceId : appInfo.icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setAutoCancel(true);
            if (notificationsColor != 0) {
                builder.setColor(notificationsColor);
            }
            Intent openIntent = openIntent(context, deeplink(extras));
            if (openIntent != null) {
                builder.setContentIntent(PendingIntent.getActivity(context, 0, openIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }

            int notificationId = nextNotificationId++;
            BatchNotificationInterceptor interceptor = notificationInterceptor;
            if (interceptor != null) {
                notificationId = interceptor.getPushNotificationId(context, notificationId, extras);
                builder = interceptor.getPushNotificationCompatBuilder(context, builder, extras, notificationId);
                if (builder == null) {
                    return;
                }
            }
            try {
                NotificationManagerCompat.from(context).notify(notificationId, builder.build());
            } catch (SecurityException e) {
                // POST_NOTIFICATIONS not granted: the push is not shown
            }
        }

        @Nullable
        private static String deeplink(Bundle extras) {
            String payload = extras.getString("com.batch");
            if (payload == null) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(payload);
                return json.has("l") ? json.getString("l") : null;
            } catch (JSONException e) {
                return null;
            }
        }

        @Nullable
        private static Intent openIntent(Context context, @Nullable String deeplink) {
            if (deeplink != null) {
                BatchDeeplinkInterceptor interceptor = Actions.deeplinkInterceptor;
                if (interceptor != null) {
                    Intent intent = interceptor.getIntent(context, deeplink);
                    if (intent != null) {
                        return intent;
                    }
                }
                return new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            }
            return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
    }

    public static final class User {
        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        /**
         * @return the installation id, or null before Batch knows a context (Batch.onStart)
         */
        @Nullable
        public static String getInstallationID() {
            Context context = appContext;
            return context != null ? installationId(context) : null;
        }
    }

    public static final class Messaging {

        public interface LifecycleListener {
            void onBatchMessageShown(@Nullable String messageIdentifier);

            void onBatchMessageClosed(@Nullable String messageIdentifier);
        }

        public interface LifecycleListener2 extends LifecycleListener {
            /**
             * @return true if the App takes care of displaying the message itself
             */
            boolean onBatchInAppMessageReady(@NonNull BatchInAppMessage message);
        }

        private static boolean doNotDisturb = false;
        @Nullable
        private static BatchMessage pendingMessage;

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturb = enabled;
        }

        /**
         * @return the message that arrived while do-not-disturb was on, once; null if there is none
         */
        @Nullable
        public static BatchMessage popPendingMessage() {
            BatchMessage message = pendingMessage;
            pendingMessage = null;
            return message;
        }

        /**
         * Shows the message as a dialog over the given activity context.
         */
        public static void show(@NonNull Context context, @NonNull BatchMessage message) {
            // This stub draws only a plain AlertDialog with the title, the body and an OK button,
            // and shows nothing for a context that is not an Activity; Batch's Messaging.show
            // displays the message in the format it was designed with.
            if (!(context instanceof Activity)) {
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle(message.title)
                    .setMessage(message.body)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }

        /**
         * An in-app message that became ready (Batch's servers deliver it; here whoever stands in
         * for them): kept while do-not-disturb is on, otherwise shown.
         */
        public static void onInAppMessageReady(@NonNull Context context, @NonNull BatchInAppMessage message) {
            if (doNotDisturb) {
                pendingMessage = message;
                return;
            }
            show(context, message);
        }
    }

    public static final class Actions {
        @Nullable
        static BatchDeeplinkInterceptor deeplinkInterceptor;

        private Actions() {
        }

        public static void setDeeplinkInterceptor(@Nullable BatchDeeplinkInterceptor interceptor) {
            deeplinkInterceptor = interceptor;
        }
    }
}
