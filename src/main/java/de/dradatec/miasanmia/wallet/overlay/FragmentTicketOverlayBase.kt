/*
 * Shared base for ticket overlay fragments. onCreate copies the embedded flag from the arguments,
 * and closeDetailView passes a position back to the previous screen before popping to a list.
 * trackAction forwards action names to the singleton's tracker, and subclasses pass their layout
 * through the second constructor.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.TicketShareHelper

abstract class FragmentTicketOverlayBase: BaseFragmentMiasanmia {
    companion object {
        const val ARG_EMBEDDED = "embedded_fragment"
        const val ARG_HISTORIC = "history"
        const val ARG_COUNT = "count"
    }
    /**
     * Read in onCreate; getBoolean leaves it false when the key is missing.
     */
    var paramEmbedded=false

    interface OverlayCommunicator {
        fun enableWait(enable: Boolean)
        fun completion(type: TicketShareHelper.TICKETSHARETYPE)
    }

    constructor(): super()
    constructor(@LayoutRes res: Int): super(res)

    /**
     * Stores backtoposition under "popbackstackarg" in the previous entry's savedStateHandle
     * before popping, so that screen reads it; nothing is stored without one.
     */
    fun closeDetailView(backtoposition: Int?=-1) {
        val historic = arguments?.getBoolean(
            ARG_HISTORIC
        ) ?: false
        val navBackStackEntry = findNavController().previousBackStackEntry
        if (navBackStackEntry != null) {
            val savedStateHandle = navBackStackEntry.savedStateHandle
            savedStateHandle["popbackstackarg"] = backtoposition
        }
        // A true ARG_HISTORIC pops to the history list and false to the wallet list, keeping that
        // destination.
        if (historic)
            findNavController().popBackStack(R.id.walletHistoryFragment24, false)
        else
            findNavController().popBackStack(R.id.walletFragment24, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramEmbedded = it.getBoolean(
                ARG_EMBEDDED)
        }
    }

    /**
     * Does nothing while no tracking interface is set.
     */
    fun trackAction(itemName: String) {
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction(itemName)
    }
}
