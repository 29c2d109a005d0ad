/*
 * Shows the last step of the parking purchase, where the user checks the ticket, gives consent and
 * books it. In onViewCreated the parking payload is read once from the activity-scoped
 * SharedPaymentViewModel, and the ticket card, header, consent text and listeners are set up from
 * it. The next button calls ParkingViewModel.bookTicket. The result comes back as a one-shot event
 * through the observer from setupObserver, which writes the token, booking id and free-ticket flag
 * into the shared model and then opens the pay screen. The back actions post the matching progress
 * step and then return to the vehicle or login screen.
 */
package de.dradatec.miasanmia.parking

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingSummaryBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.databinding.LayoutParkticketBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.isOnBackStack
import de.dradatec.miasanmia.parking.model.BookingResponse
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTLANE
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showWarningSnackBar
import java.text.DecimalFormat

class FragmentParkingSummary : BaseFragmentBackStack(R.layout.fragment_parking_summary) {


    private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding
    private lateinit var bindingTicket: LayoutParkticketBinding
    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so setupObserver and the
     * next-button listener rely on that assignment having run first.
     */
    private lateinit var parkingViewModel: ParkingViewModel
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()

    private val binding: FragmentParkingSummaryBinding by viewBinding(
        FragmentParkingSummaryBinding::bind
    )

    /**
     * Snapshot of paymentParkingPayload taken at view creation. It is the object held by the
     * shared LiveData, so setting kiTrainingAllowed on it changes that object as well.
     */
    private var payload: ParkingMatchDTO? = null
    /**
     * Toggled by the expand icon; false means the consent text is clipped to four lines.
     */
    private var consentTextExpanded = false

    @SuppressLint("RestrictedApi")
    override fun goBack() {
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.KFZ)
        val key = R.id.fragmentParkingVehicle
        // Pops back to an existing vehicle screen and keeps it (inclusive false). If that screen
        // is not on the back stack, a new instance is created instead.
        if (findNavController().isOnBackStack(key)) {
            findNavController().popBackStack(key, false)
        } else {
            findNavController().navigate(key)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun goBackToLogin() {
        // Used when a non-anonymous user taps next without being authenticated.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.LOGIN)
        val key = R.id.fragmentParkingLogin
        if (findNavController().isOnBackStack(key)) {
            findNavController().popBackStack(key, false)
        } else {
            findNavController().navigate(key)
        }
    }

    private fun setupConsent() {
        val textResource =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_summary_consent_text)

        // Link taps inside the rendered markdown are passed to linkOut instead of the default
        // handler.
        val markwon = buildMarkwon(requireActivity()) {
            linkOut(requireActivity(), it)
        }

        markwon.setMarkdown(
            binding.tvConsent,
            textResource
        )
        binding.tvConsent.maxLines = 4
        binding.ivExpand.setOnClickListener {
            // Each tap flips the state. Expanded removes the line limit, turns the arrow 180
            // degrees and hides the fade shadow; collapsed restores all three.
            consentTextExpanded = !consentTextExpanded
            if (consentTextExpanded) {
                binding.tvConsent.maxLines = Int.MAX_VALUE
                binding.ivExpand.animate().rotation(180F)
                binding.ivConsentShadow.visibility = View.GONE
            } else {
                binding.tvConsent.maxLines = 4
                binding.ivExpand.animate().rotation(0F)
                binding.ivConsentShadow.visibility = View.VISIBLE
            }

        }
    }

    private fun setupObserver() {
        // Bound to viewLifecycleOwner, and getContentIfNotHandled lets each booking result be used
        // only once, so a view that is created again does not navigate again with an old response.
        parkingViewModel.bookTicketResponse.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { response: Pair<BookingResponse?, Error?> ->
                if (response.first != null) {
                    sharedViewModel.paymentToken.postValue(response.first?.transaktion?.ppToken)
                    sharedViewModel.paymentBookingID.postValue(response.first?.id)
                    // A missing transaktion or ppToken counts as a free ticket.
                    sharedViewModel.paymentFreeTicketAvailable.postValue(response.first?.transaktion?.ppToken == null)
                    sharedViewModel.paymentLane.postValue(PAYMENTLANE.PARKING)
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment(
                        "PAYMENTPAGE"
                    )
                    findNavController().navigate(R.id.fragmentParkingPay)
                } else {
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingVehicle::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_service_unavailable)
                    )
                }
                // Runs on both branches and stops the animation started by the next button.
                startLoadingAnimation(false)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showTicket() {
        val matchDay = payload?.spieltag
        val ticket =
            "${matchDay?.nameWettbewerb} Spieltag ${matchDay?.nameSpieltagNummer}"
        var price = payload?.spieltag?.preis?.brutto

        try {
            price = price.toString().toDouble()
        } catch (e: NumberFormatException) {
            price = 0.0
        }

        // Only the card's visibility depends on spieltag. The text fields are still filled, with
        // null values where data is missing.
        bindingTicket.cvTicket.visibleOrGone(payload?.spieltag != null)
        bindingTicket.tvTicketDate.text = matchDay?.nameDatum
        bindingTicket.tvTicketDate.contentDescription = AccessibilityHelper.formatDateForAccessibility(matchDay?.nameDatum ?: "")
        bindingTicket.tvTicketTitle.text = ticket
        bindingTicket.tvTicketSubTitle.text = matchDay?.nameMannschaften
        // The pattern uses the default locale, so 1234.5 shows as "1,234.50 €" in an English
        // locale and as "1.234,50 €" in a German one.
        bindingTicket.tvTicketPrice.text = DecimalFormat("#,##0.00").format(price) + " €"
        bindingTicket.tvLice.visibility = View.VISIBLE
        bindingTicket.tvLice.text = payload?.kfz?.kennzeichen
    }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //init
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            3,
            4,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_park_summary_title
        )
        bindingHeader = binding.layoutBlobs

        // The back arrow is tinted with the club colour only when the host is the FANAPP app type.
        if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            bindingHeader.btnBack.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.miasanmia_fcb
                ), PorterDuff.Mode.SRC_IN
            )
        }

        bindingTicket = binding.layoutParkTicket
        // A null payload hides the ticket card, and the next button then matches no branch below,
        // so no booking is sent.
        payload = sharedViewModel.paymentParkingPayload.value

        //views
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.SUMMARY)
        sharedViewModel.paymentLane.postValue(PAYMENTLANE.PARKING)
        activity?.let {
            parkingViewModel = ViewModelProvider(requireActivity()).get(ParkingViewModel::class.java)
        }
        showTicket()

        //listener
        setupObserver()
        setupConsent()
        binding.btnNext.setOnClickListener {
            startLoadingAnimation(true)

            // Requires paymentAnonymous to hold a Boolean by the time the button is tapped.
            val anonymousMode = sharedViewModel.paymentAnonymous.value as Boolean
            // The consent switch state is written into the payload just before booking, so the
            // request carries the choice made at tap time.
            payload?.kiTrainingAllowed = binding.switchConsent1.isChecked

            when {
                payload != null && anonymousMode -> {
                    // Anonymous bookings are sent with an empty token instead of an access token.
                    parkingViewModel.bookTicket(payload!!, "")
                }
                payload != null -> {
                    if (LoginManager.isAuthenticated()) {
                        // When no stored token exists, the request falls back to an empty string.
                        parkingViewModel.bookTicket(payload!!, LoginManager.readToken()?.access_token ?: "")
                    } else {
                        goBackToLogin()
                    }
                }
            }
        }

        bindingHeader.btnBack.setOnClickListener { goBack() }

        // Only logged-in users get the user hint. In anonymous mode the hint text from the layout
        // stays as it is.
        val anonymousMode = sharedViewModel.paymentAnonymous.value as Boolean
        if (!anonymousMode) {
            binding.tvHint.text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_summary_hint_user)
        }
        // Records that the summary page was shown, each time the view is created.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment(
            "SUMMARYPAGE"
        )

        bindingHeader.btnBack.contentDescription = resources.getString(
            R.string.content_description_backbutton)
        
        // The switch has no visible label text, so its accessibility description is set from the
        // localized data-processing string.
        binding.switchConsent1.contentDescription = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_park_data_processing_checkbox
        )

    }
}
