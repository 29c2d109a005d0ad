/*
 * Reads the active network on each broadcast and writes the result straight into the tracker's
 * public ready flag.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import eventqueue.EventTracker;

/**
 * Keeps the tracker's ready flag in step with the network, and uploads the queued events as soon
 * as the device is back online. Connectivity broadcasts are sticky, so registering the receiver
 * sets the flag at once.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    private final EventTracker tracker;

    public ConnectivityReceiver(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        // Written on every broadcast, so losing the network clears it; only a connected state also
        // triggers flushEvents followed by scheduleUpload.
        tracker.ready = connected;
        if (connected) {
            tracker.flushEvents();
            tracker.scheduleUpload();
        }
    }
}
