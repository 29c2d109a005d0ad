/*
 * Batch in-app messaging lifecycle listener that approves every ready message for display and
 * ignores the shown and closed events.
 */
package de.dradatec.arenaapp.android.notifications

import com.batch.android.Batch
import com.batch.android.BatchInAppMessage

class InAppAwareListener : Batch.Messaging.LifecycleListener2 {


    override fun onBatchInAppMessageReady(inAppMessage: BatchInAppMessage): Boolean {

        // Always let Batch display the message
        return true
    }

    /**
     * Both event callbacks accept a null identifier and do nothing.
     */
    override fun onBatchMessageShown(identifier: String?) {
    }

    override fun onBatchMessageClosed(identifier: String?) {
    }
}
