/*
 * Minimal overlay fragment whose close label returns to the list through closeDetailView.
 * newInstance packs a count and the embedded flag into its arguments, and the base reads the flag
 * in onCreate.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle
import android.view.View
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayDummyBinding
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(FragmentTicketOverlayBase::class)
@OptionalInject
class FragmentTicketOverlayDummy : Hilt_FragmentTicketOverlayDummy(R.layout.fragment_ticket_overlay_dummy) {
    /**
     * The delegate binds to the current view, so use it only between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentTicketOverlayDummyBinding by viewBinding(FragmentTicketOverlayDummyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvClose.setOnClickListener {
            // getInt yields 0 when "pos" is absent, and the !! throws if the fragment has no
            // arguments bundle.
            closeDetailView(arguments?.getInt("pos")!!)
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(count: Int, embedded: Boolean) =
            FragmentTicketOverlayDummy().apply {
                arguments = Bundle().apply {
                    putInt(FragmentTicketOverlayBase.ARG_COUNT, count)
                    putBoolean(FragmentTicketOverlayBase.ARG_EMBEDDED, embedded)
                }
            }
    }
}
