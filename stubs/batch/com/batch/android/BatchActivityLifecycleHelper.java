// Stand-in for the Batch push SDK 1.x (com.batch.android:batch-sdk, not served here): forwards the
// activity lifecycle to Batch, so Batch.onStart etc. need not be called from every activity.
package com.batch.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatchActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Batch.appContext = activity.getApplicationContext();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Batch.onStart(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Batch.onStop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    /**
     * Empty in this stub, whereas Batch's helper calls Batch.onDestroy here.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
