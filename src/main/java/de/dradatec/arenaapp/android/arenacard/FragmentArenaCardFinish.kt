/*
 * Shows the closing screen of the arena card flow. When the view is created, it adds one bottom
 * link back to the arena card dashboard, sets the app-wide arena card progress to LOGIN and clears
 * the stored charge card number. It then reads the payment view model's paid-without-ticket flag.
 * If that flag is true, it hides the finish texts and card image and shows an error dialog. All
 * state is read from view models scoped to the activity, so other screens of the flow share it.
 */
package de.dradatec.arenaapp.android.arenacard

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.viewmodel.ARENACARDPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.arenacard.viewmodel.SharedArenaCardViewModel
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.data.model.AALinkType
import de.dradatec.arenaapp.android.databinding.FragmentArenacardFinishBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkBlobsBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkticketBinding
import de.dradatec.arenaapp.android.views.LinkView
import de.dradatec.miasanmia.payment.SharedPaymentViewModel

/**
 * Last Fragment if everything worked out okay
 */
class FragmentArenaCardFinish : Fragment(R.layout.fragment_arenacard_finish) {

    private val binding by viewBinding(FragmentArenacardFinishBinding::bind)

    /**
     * Obtained with activityViewModels, so the instance is the same one the earlier fragments of
     * this activity wrote to.
     */
    private val sharedViewModel: SharedArenaCardViewModel by activityViewModels()
    private val sharedViewModelApp: SharedAppViewModel by activityViewModels()
    private val sharedPaymentViewModel: SharedPaymentViewModel by activityViewModels()

    private lateinit var bindingHeader: LayoutParkBlobsBinding
    private lateinit var bindingTicket: LayoutParkticketBinding

    /**
     * Uses postValue, so observers see the empty card number only on a later main-thread pass, not
     * immediately.
     */
    private fun eraseBookingData() {
        sharedViewModel.apply {
            chargeCardNummber.postValue("")
        }
    }

    /**
     * Clickable links at the bottom
     */
    private fun setupBottomLinks() {
        LinkView(requireActivity() as AppCompatActivity).apply {
            // If localization is null, the link gets an empty label; tapping it navigates to
            // fragmentArenaCardDashboard through this fragment's NavController.
            setData(AALinkType.APPTARGET, (ARENAAPP.localization?.getValue(R.string.key_arenacard_success_back) ?: ""), R.drawable.ic_overlay_arenacard, null, null, R.id.fragmentArenaCardDashboard, null, findNavController())

            // Clearing first keeps exactly one link in the container when the view is created
            // again.
            binding.containerLinks.removeAllViews()
            binding.containerLinks.addView(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingHeader = binding.layoutBlobs

        setupBottomLinks()



        // Updates the arena card progress
        sharedViewModelApp.arenacardProgress.postValue(ARENACARDPROGRESS.LOGIN)
        eraseBookingData()

        // The LiveData value may be null, and only an explicit true reaches the error branch.
        val success = sharedPaymentViewModel.paymentPaidNoTicket.value

        if (success == true) {
            // success but no ticket
            binding.tvParkFinish.visibleOrGone(false, false)
            binding.tvParkFinish2.visibleOrGone(false, false)
            binding.ivCardArena.visibleOrGone(false, false)

            // paid but no ticket was issued, show error dialog
            val errorMessage = (ARENAAPP.localization?.getValue(R.string.key_arenacard_success_error) ?: "")
            MaterialDialog(requireActivity()).show {
                title(R.string.app_name)
                icon(R.mipmap.ic_launcher)
                message(text = errorMessage)
                // The dialog cannot be dismissed by back or an outside tap, only through the OK
                // button.
                cancelable(false)
                positiveButton(android.R.string.ok) {
                    dismiss()
                }
            }

        }

    }

}
