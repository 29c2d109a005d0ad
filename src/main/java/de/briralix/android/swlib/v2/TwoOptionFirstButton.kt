/*
 * When a MaterialDialog button invokes it, this handler reports choice 0 in the message's arg1 to
 * the callback and then dismisses the dialog.
 */
package de.briralix.android.swlib.v2

import android.os.Handler
import android.os.Message
import com.afollestad.materialdialogs.MaterialDialog

private class TwoOptionFirstButton: Function1<MaterialDialog, Unit> {

    var callback: Handler.Callback? = null

    override fun invoke(it: MaterialDialog) {
        val msg = Message()
        msg.arg1 = 0
        // The callback must be set first, or this throws.
        callback!!.handleMessage(msg)
        it.dismiss()
    }
}
