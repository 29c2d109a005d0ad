/*
 * Shows the parking ticket step of the payment flow. On view creation it turns on the activity's
 * progress bar and starts observing the parking config held in an activity-scoped view model. It
 * then either fetches the anonymous config directly or first checks the logged-in account for
 * consumer and business data. Those two checks run in sequence, each observer registered before
 * its request starts, and only then is the account config requested with the stored token.
 * Whichever config arrives passes through one observer, which hides the progress bar.
 */
package de.dradatec.miasanmia.payment.parking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingTicketBinding
import de.dradatec.miasanmia.databinding.LayoutBlobsBinding
import de.dradatec.miasanmia.databinding.LayoutParkTicketBinding
import de.dradatec.miasanmia.extensions.observeOnce
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentBaseFragment
import de.dradatec.miasanmia.payment.PaymentLocalizer
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentScreen
import de.dradatec.miasanmia.payment.PaymentViewModel2
import de.dradatec.miasanmia.payment.helper.BlobHeaderHelper
import de.dradatec.miasanmia.payment.model.ConfigResult
import de.dradatec.miasanmia.payment.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.payment.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showWarningSnackBar

class FragmentParkingTicket : PaymentBaseFragment(R.layout.fragment_parking_ticket) {

    private lateinit var parkingViewModel: ParkingViewModel
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    private lateinit var parentAct: PaymentMainActivity
    /**
     * Shared with the activity; it holds the current screen and the anonymous flag that
     * onViewCreated reads.
     */
    private val sharedViewModel: PaymentViewModel2 by activityViewModels()
    private lateinit var bindingHeader: LayoutBlobsBinding
    private lateinit var bindingParkTicket: LayoutParkTicketBinding
    private var dropDownHeight: Int = 0
    private var anonymousConfig = false

    // ViewBinding
    private val binding by viewBinding(FragmentParkingTicketBinding::bind)

    private fun onBackClicked(view: View) {
        goBack()
    }

    private fun onNextClicked(view: View) {
        findNavController().navigate(R.id.fragmentParkingVehicle)
    }

    /**
     * Registers a one-shot observer before triggering the request, so the answer reaches
     * onConsumerChecked. If no token is stored, no request is sent, nothing continues the chain
     * and the progress bar stays on.
     */
    private fun checkHasConsumerBusiness() {
        parkingViewModel.getHasConsumer().observeOnce(viewLifecycleOwner, { hasConsumer ->
            onConsumerChecked(hasConsumer)
        })
        // Start checking of consumer.
        LoginManager.readToken()?.let {
            parkingViewModel.getHasConsumer(it.access_token)
        }
    }

    /**
     * Chains the business check behind the consumer result and carries hasConsumer along to
     * onBusinessChecked.
     */
    private fun onConsumerChecked(hasConsumer: Boolean?) {
        parkingViewModel.getHasBusiness().observeOnce(viewLifecycleOwner, { hasBusiness ->
            onBusinessChecked(hasConsumer, hasBusiness)
        })
        // Start checking of consumer business.
        LoginManager.readToken()?.let {
            parkingViewModel.getHasBusiness(it.access_token)
        }
    }

    private fun onBusinessChecked(hasConsumer: Boolean?, hasBusiness: Boolean?) {
        // Only an explicit false opens the dialog; null or true fetches the account config. For
        // example, hasConsumer = null with hasBusiness = false still calls fetchConfig, so
        // hasBusiness does not change the outcome here.
        if (hasConsumer == false) {
            // Show dialog on incomplete consumer data and offer anonymous use or a step back to the profile
            val titleAnon =
                PaymentLocalizer.localize(R.string.key_park_ticket_anon).let {
                    // Falls back to the raw key name when the localized text is empty, so the
                    // button label is not blank.
                    if (it?.isEmpty()!!) {
                        "key_park_ticket_anon"
                    } else {
                        it
                    }
                }
            val titleProfile =
                PaymentLocalizer.localize(R.string.key_park_ticket_profile).let {
                    if (it?.isEmpty()!!) {
                        "key_park_ticket_profile"
                    } else {
                        it
                    }
                }

            MaterialDialog(requireActivity()).show {
                title(R.string.app_name)
                icon(R.mipmap.ic_launcher)
                message(text = PaymentLocalizer.localize(R.string.key_error_profile_incomplete))
                // Sets the shared flag with postValue, which takes effect later on the main
                // thread, and sets the local flag at once. The anonymous config then reaches
                // onConfigLoaded through the observer registered in getConfig.
                positiveButton(null, titleAnon) {
                    sharedViewModel.useAnonymousConfig.postValue(true)
                    anonymousConfig = true
                    parkingConfigViewModel.fetchAnonConfig()
                    it.dismiss()
                }
                // Leaves the flow first, then opens the profile link only if the settings provide
                // one.
                negativeButton(null, titleProfile) {
                    goBack()
                    // Link out to profile
                    PaymentLocalizer.settings?.profileLink?.let { it1 ->
                        linkOut(requireActivity(), it1)
                    }
                }
                a(false)
            }
            // The dialog path has fetched nothing yet, so the spinner is stopped here; in the
            // other branch it stays on until onConfigLoaded runs.
            parentAct.enableProgressbar(false)
        } else {
            // Consumer available go on
            val token = LoginManager.readToken()!!
            // Relies on the non-null assertion above finding a stored token; the result arrives
            // through the getConfig observer.
            parkingConfigViewModel.fetchConfig(token.access_token)
        }
    }

    /**
     * Uses a lifecycle-bound observe rather than observeOnce, so every config update from either
     * fetch path reaches onConfigLoaded while the view exists.
     */
    private fun getConfig() {
        // Observe config
        parkingConfigViewModel.getConfig().observe(viewLifecycleOwner, { configResult ->
            onConfigLoaded(configResult)
        })
    }

    /**
     * A null result shows a warning snack bar; in both cases the progress bar is turned off.
     */
    private fun onConfigLoaded(configResult: ConfigResult?) {
        if (configResult != null) {
            // A loaded config must carry its data
            configResult.data!!
            parentAct.enableProgressbar(false)
            return
        }
        showWarningSnackBar(
            requireActivity(),
            FragmentParkingTicket::class.java.simpleName,
            PaymentLocalizer.localize(R.string.key_error_not_available)
        )
        parentAct.enableProgressbar(false)
    }

    override fun goBack() {
        sharedViewModel.currentScreen.postValue(PaymentScreen.GREETING)
        // Pops back to parkingFragment without removing it, so that destination ends up on top.
        findNavController().popBackStack(R.id.parkingFragment, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Update header blob
        view.let {
            BlobHeaderHelper.updateHeader(
                requireActivity(),
                binding.layoutBlobs.progressHeaderViewContainer,
                1,
                4,
                binding.layoutBlobs.blobHeaderTitle,
                R.string.key_park_header_title
            )
        }
        // Marks this screen as TICKET in the shared model; goBack resets it to GREETING.
        sharedViewModel.currentScreen.postValue(PaymentScreen.TICKET)
        // start spinner
        parentAct = requireActivity() as PaymentMainActivity
        parentAct.enableProgressbar(true)
        // initialize binder
        bindingHeader = binding.layoutBlobs
        bindingParkTicket = binding.layoutParkTicket
        // defining listeners
        bindingHeader.buttonBack.setOnClickListener {
            onBackClicked(it)
        }
        dropDownHeight = binding.ticketDropdown.dropDownHeight
        binding.buttonNext.setOnClickListener {
            onNextClicked(it)
        }
        // Both view models are scoped to the activity, so any fragment of the same activity that
        // requests them gets the same instances, and they outlive this view.
        parkingViewModel = ViewModelProvider(requireActivity()).get(ParkingViewModel::class.java)
        parkingConfigViewModel =
            ViewModelProvider(requireActivity()).get(ParkingConfigViewModel::class.java)
        // Get parkingConfig payload
        getConfig()
        // check anonymous config

        anonymousConfig = sharedViewModel.useAnonymousConfig.value as Boolean
        // The cast just above requires useAnonymousConfig to already hold a value. When it is
        // true, the account checks are skipped and the anonymous config is fetched directly.
        if (anonymousConfig.not()) {
            // Check if account of user has consumer and business data available
            checkHasConsumerBusiness()
        } else {
            parkingConfigViewModel.fetchAnonConfig()
        }
    }

}
