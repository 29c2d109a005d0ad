// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): lets the App
// decide how a deeplink of a push or in-app message is opened.
package com.batch.android;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;

public interface BatchDeeplinkInterceptor {

    @Nullable
    TaskStackBuilder getTaskStackBuilder(@NonNull Context context, @NonNull String deeplink);

    @Nullable
    Intent getIntent(@NonNull Context context, @NonNull String deeplink);
}
