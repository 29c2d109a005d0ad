/*
 * Closes the card flow. On view creation it takes the blobs binding, switches the activity-scoped
 * flow mode to LOGIN and overwrites the selected card id with an empty string. Any other screen of
 * the activity that later reads these shared values sees the reset state.
 */
package de.dradatec.miasanmia.payment.arenacard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ArenaCardFinishBinding
import de.dradatec.miasanmia.databinding.LayoutBlobsBinding
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardFlowViewModel
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardMode

/**
 * Final screen of the ArenaCard flow. Resets the flow state.
 */
class FragmentArenaCardFinish : Fragment(R.layout.fragment_arenacard_finish) {

    private val binding: ArenaCardFinishBinding by viewBinding(ArenaCardFinishBinding::bind)
    private val flowViewModel: ArenaCardFlowViewModel by activityViewModels()
    /**
     * Only usable after onViewCreated assigns it from the view binding.
     */
    private lateinit var blobsLayout: LayoutBlobsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blobsLayout = binding.layoutBlobs

        setupBottomLinks()

        // postValue applies the mode asynchronously, so observers receive LOGIN on a later
        // main-thread pass.
        flowViewModel.mode().postValue(ArenaCardMode.LOGIN)

        eraseBookingData()
    }

    /**
     * Clears the selected card id of the booking
     */
    private fun eraseBookingData() {
        flowViewModel.selectedCardId().postValue("")
    }

    private fun setupBottomLinks() {
    }

}
