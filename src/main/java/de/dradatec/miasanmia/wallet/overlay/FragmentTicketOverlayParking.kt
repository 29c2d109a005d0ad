/*
 * Shows one wallet parking ticket in an overlay and, for tickets that are not historic, lets the
 * signed-in user change its license plate. The ticket comes in through newInstance as ticketItem,
 * and onViewCreated copies it into parkTicket and currentTicketId before any view is filled. A
 * plate change runs in a fixed order: the button asks the view model for rebookable plates, and
 * the rebookablePlate observer either shows a warning or opens changeDialog. The dialog's positive
 * button stores mCurrentBookingData and starts the rebook. The rebookRequest observer then applies
 * the new plate and id, or resets the plate, and shows the result.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayParkingBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.views.LicensePlateView
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.tools.showWarningSnackBar
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.matchDate
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.overlay.model.ParkingRebook
import de.dradatec.miasanmia.wallet.overlay.viewmodel.ParkingDetailViewModel
import de.dradatec.miasanmia.wallet.updateLicenseIDInWallet
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint(FragmentTicketOverlayBase::class)
@OptionalInject
class FragmentTicketOverlayParking : Hilt_FragmentTicketOverlayParking(R.layout.fragment_ticket_overlay_parking) {

    /**
     * Valid only between view creation and view destruction, so every use sits in view callbacks
     * or in observers tied to viewLifecycleOwner.
     */
    private val binding: FragmentTicketOverlayParkingBinding by viewBinding(FragmentTicketOverlayParkingBinding::bind)

    /**
     * Assigned from ticketItem in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var parkTicket: WalletCardParking
    private lateinit var parkDetailViewModel: ParkingDetailViewModel

    private var licPlateView: LicensePlateView? = null
    /**
     * Built only in the non-historic branch of onViewCreated, which is also the only branch that
     * registers the observers and click listener that use it.
     */
    private lateinit var changeDialog: AlertDialog
    /**
     * Holds the plate data picked in the dialog until the rebook result arrives, so the observer
     * can apply the plate and the new id.
     */
    private var mCurrentBookingData: ParkingRebook? = null

    /**
     * Set directly by newInstance and not stored in arguments, so a fragment rebuilt from saved
     * state has null here and onViewCreated stops early.
     */
    var ticketItem: WalletCardParking? = null

    /**
     * Starts as the ticket id and is replaced by the id returned from a successful rebook; the
     * rebookable list is filtered against it.
     */
    private var currentTicketId: Long = 0
    private var isHistoric = false

    private var tryDownloadCounter = 0

    /**
     * True from the dialog's positive click until the result dialog's OK is pressed; the
     * rebookRequest observer reads it to decide whether to show the general error.
     */
    internal var rebookingRunning = false

    private var isOffline = false

    /**
     * Delays by 300 ms and then checks view and isAdded, because the fragment may have lost its
     * view or been detached before the posted block runs.
     */
    private fun focusHeadeElement() {

        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (view != null && isAdded) {
                    AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvTitle)
                }
            }, 300
        )
    }

    /**
     * Prefers currentTicketId and falls back to parkTicket.id when that is not positive. A zero
     * parkTicket.id always wins over both and yields legacyReceiptNo. Example: currentTicketId 0
     * and parkTicket.id 42 give 42; parkTicket.id 0 gives legacyReceiptNo even when
     * currentTicketId is 7.
     */
    private fun getRecepitID(): Long {
        var id = currentTicketId
        if (id <= 0) {
            id = parkTicket.id
        }

        if (parkTicket.id == 0L) {
            id = parkTicket.legacyReceiptNo
        }

        return id
    }

    /**
     * getButton is null until the dialog is shown, so the safe call makes calls made before show
     * do nothing.
     */
    private fun licChangeDialogOkButtonEnable(enable: Boolean) {
        val color = if (enable) {
            ContextCompat.getColor(requireContext(), R.color.miasanmia_colorFont1)
        } else {
            ContextCompat.getColor(requireContext(), R.color.miasanmia_colorHint)
        }

        changeDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.let {
            it.isEnabled = enable
            it.setTextColor(color)
        }
    }

    /**
     * Creates a fresh LicensePlateView each time and wires its callbacks to this fragment: the OK
     * button state, the progress animation, and dismissing the dialog when the plate configuration
     * fails to load.
     */
    private fun prepareChangeDialog(): AlertDialog {
        licPlateView = null
        licPlateView = LicensePlateView(this@FragmentTicketOverlayParking)
        licPlateView?.init(
            this@FragmentTicketOverlayParking,
            false,
            this@FragmentTicketOverlayParking,
            object : LicensePlateView.LicenseInterface {
                override fun dialogEnableOKButton(enable: Boolean) {
                    licChangeDialogOkButtonEnable(enable)
                }

                override fun labelChangedAndNotEmpty(notEmpty: Boolean) {}

                override fun errorLoadingConfig() {
                    changeDialog.dismiss()
                }

                override fun successLoadingConfig() {
                }

                // The isAdded check keeps the loading animation from starting after the fragment
                // is detached.
                override fun enableProgress(enable: Boolean) {
                    if (isAdded) {
                        startLoadingAnimation(enable)
                    }
                }
                override fun continuePaymentToSummary(parkingMatchDTO: ParkingMatchDTO) {
                }
            })

        val okBtnString =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_button_change)
        val cancelBtnString =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_button_abort)

        return MaterialAlertDialogBuilder(requireActivity())
            .setView(licPlateView)
            .setIcon(R.drawable.ic_logo)
            .setTitle(getString(R.string.app_name))
            .setMessage("")
            .setCancelable(false)
            .setNegativeButton(cancelBtnString) { dialog, _ -> dialog?.dismiss() }
            .setPositiveButton(okBtnString) { dialog, _ ->

                val miasanmiaLicensePlate = licPlateView
                // If there is no plate view or getBookingData returns null, no rebook starts; the
                // AlertDialog still closes after the button click.
                if (miasanmiaLicensePlate != null) {
                    val bookingData = miasanmiaLicensePlate.getBookingData()
                    if (bookingData != null) {
                        // keep the booking data to apply it once the rebooking succeeded
                        startLoadingAnimation(true)
                        // The booking data and the flag are set before the request so the observer
                        // sees them when the response arrives.
                        mCurrentBookingData = bookingData
                        rebookingRunning = true
                        parkDetailViewModel.rebook(
                            LoginManager.getAccessToken(),bookingData,
                        )
                    }
                }
            }
            .create()
    }

    /**
     * Strips every "#" from the match day and turns ":" into "-" in the teams; for example "#12"
     * becomes "Spieltag 12" and "FCB:BVB" becomes "FCB-BVB".
     */
    private fun setupData () {
        val league = parkTicket.competition
        val day = parkTicket.matchDay.replace("#", "")

        val leagueDay = "$league | Spieltag $day"

        val teamstagging = parkTicket.teams.replace(":", "-")


        binding.tvSeason.text = parkTicket.season
        binding.tvTitle.text = "Parkkarte"
        binding.tvDate.text = parkTicket.date
        binding.tvDate.contentDescription = AccessibilityHelper.formatDateForAccessibility(parkTicket.date)
        binding.tvPlate.text = parkTicket.licensePlate
        binding.tvLeague.text = leagueDay
        binding.tvTeams.text = teamstagging
    }

    companion object {

        /**
         * Puts "count" and "embedded_fragment" into the arguments; "history" and "pos", which are
         * read later, are not set here, so the caller has to add them.
         */
        @JvmStatic
        fun newInstance(ticket: WalletCardParking, count: Int, embedded: Boolean) : FragmentTicketOverlayParking {
            val fragment = FragmentTicketOverlayParking().apply {

                ticketItem = ticket
                arguments = Bundle().apply {
                    putInt("count", count)
                    putBoolean("embedded_fragment", embedded)
                }
            }

            return fragment
        }
    }

    private fun setupObservers() {
        // The content is taken through getContentIfNotHandled, so an event that was already
        // handled is skipped when the observer is attached again.
        parkDetailViewModel.rebookablePlate.observe(viewLifecycleOwner) { event ->

            event.getContentIfNotHandled()?.let { rebookList ->

                val licenseCodeList = rebookList.filter {
                    // List entries may be null; only the entries whose id equals currentTicketId
                    // are kept.
                    it?.id == currentTicketId
                }
                if (licenseCodeList.isEmpty()) {
                    showNotAllowedMsg()
                }
                else {
                    val rebookable =  licenseCodeList.first()
                    // Only a non-null first match with rebookableMyFCB false is refused; a null
                    // first match still opens the dialog.
                    if (rebookable != null && !rebookable.rebookableMyFCB) {
                        showNotAllowedMsg()
                    } else {
                        val currentKennzeichen = binding.tvPlate.text.toString()
                        // The current plate is loaded into the view before show, and the OK button
                        // is disabled after show, because the button exists only once the dialog
                        // is shown.
                        licPlateView?.setData(currentKennzeichen, currentTicketId, LicensePlateView.LicensePlateViewMode.DIALOG)
                        changeDialog.show()
                        licChangeDialogOkButtonEnable(false)

                    }
                }
                // Stops the progress started by the button click, whichever branch ran.
                startLoadingAnimation(false)
            }
        }

        // A change counts as successful only when the response code is 200, mCurrentBookingData is
        // set and the body is present; every other case resets the view to the original plate and
        // picks the error text.
        parkDetailViewModel.rebookRequest.observe(viewLifecycleOwner) { success ->

            success.getContentIfNotHandled()?.let { yesNoCallbackRes ->

                val answer = if (yesNoCallbackRes.code() == 200) {

                    mCurrentBookingData?.let { bookingData ->

                        binding.tvPlate.text = bookingData.kfz?.kennzeichen

                        yesNoCallbackRes.body()?.let { response ->
                            val newId = response.id
                            updateLicenseIDInWallet(requireActivity(),bookingData.id, newId, bookingData.kfz?.kennzeichen)

                            // Both ids change so that later filtering by currentTicketId and
                            // getRecepitID use the id of the new booking.
                            parkTicket.id = newId
                            currentTicketId = newId

                            licPlateView?.setData(bookingData.kfz?.kennzeichen ?: "", currentTicketId, LicensePlateView.LicensePlateViewMode.DIALOG)

                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_success)
                        } ?: run {
                            licPlateView?.resetToOrigLicensePlate()
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_error)
                        }
                    } ?: run {
                        licPlateView?.resetToOrigLicensePlate()
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_error)
                    }
                }
                else {
                    licPlateView?.resetToOrigLicensePlate()
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_error)
                }

                // When the result dialog is shown, the observer returns here and the flag is
                // cleared in dismissOk; when showAppDefaultDialog returns null, control falls
                // through to the general-error path.
                if (showAppDefaultDialog(
                        requireActivity(),
                        text = answer,
                        justConfirm = true,
                        dismissOk = {
                            rebookingRunning = false
                            startLoadingAnimation(false)
                        },
                        dismissCancel = {}) != null
                ) return@observe

            }

            // Also reached when the event was already handled; the general error is shown only
            // while a rebook is still marked as running.
            if (rebookingRunning) {

                //show general error
                licPlateView?.resetToOrigLicensePlate()
                val answer = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_error)
                showAppDefaultDialog(
                    requireActivity(),
                    text = answer,
                    justConfirm = true,
                    dismissOk = {
                        rebookingRunning = false
                        startLoadingAnimation(false)
                    },
                    dismissCancel = {})
            }
        }
    }

    private fun showNotAllowedMsg() {
        val resString = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_not_allowed)
        showWarningSnackBar(requireActivity(), "", resString)
    }


    /**
     * Formats the match date with the pattern from timeformat_wallet_tracking and sends
     * "competition - teams - date" to the tracking interface, if one is set.
     */
    private fun trackScreen() {
        val mMatchDateInMills = parkTicket.matchDate(requireActivity())
        val date = SimpleDateFormat(resources.getString(R.string.timeformat_wallet_tracking)).format(Date(mMatchDateInMills))
        val teamstagging = parkTicket.teams.replace(":", "-")
        val leagueDate = "${parkTicket.competition} - $teamstagging - $date"
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(leagueDate, listOf("wallet", "details", "parkticket"), "wallet-details-parkticket")
    }

    /**
     * Disables and dims only the plate-change button; onViewCreated calls this when the host is
     * WalletOfflineActivity.
     */
    fun devicesGoesOffline() {
        binding.btnChangeLicensePlate.isEnabled = false
        binding.btnChangeLicensePlate.alpha = 0.3f
    }

    fun devicesGoesOnline() {
        binding.btnChangeLicensePlate.isEnabled = true
        binding.btnChangeLicensePlate.alpha = 1f
    }

    override fun onResume() {
        super.onResume()

        focusHeadeElement()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so a new instance of the fragment gets a new
        // view model.
        parkDetailViewModel = ViewModelProvider(this).get(ParkingDetailViewModel::class.java)


        // Without a ticket the fragment stops here and shows no data.
        if (ticketItem == null) return

        parkTicket = ticketItem!!
        currentTicketId = parkTicket.id

        val isAnonymous = parkTicket.anonymousAcquired

        isHistoric = arguments?.getBoolean("history") ?: false

        if (isHistoric) {
            binding.tvTicketHistoric.text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(show = true, animate = true)
        }

        // getBoolean returns false when the key is missing, so the navigation bar is shown unless
        // "embedded_fragment" is true.
        arguments?.getBoolean("embedded_fragment")?.let { isEmbeddedFragment ->
            binding.layoutNavigation.visibleOrGone(show = !isEmbeddedFragment, animate = false)
        }

        isOffline = requireActivity() is WalletOfflineActivity
        if (isOffline) {
            devicesGoesOffline()
        }

        setupData()

        // The observers and the dialog must exist before the click listener can trigger
        // getRebookableState.
        if (!isHistoric) {
            setupObservers()
            changeDialog = prepareChangeDialog()
            // The change button is hidden for anonymously acquired tickets.
            binding.btnChangeLicensePlate.visibleOrGone(show = !isAnonymous, animate = false)

            binding.btnChangeLicensePlate.setOnClickListener {
                // check which plates may be rebooked, or send the user to login first

                val loginManager = LoginManager
                // If LoginManager is not initialized, a click does nothing; if the user is not
                // authenticated, the click opens the login screen with the wallet-overlay login
                // type.
                if (loginManager.isInitialized) {
                    if (loginManager.isAuthenticated()) {

                        startLoadingAnimation(true)
                        parkDetailViewModel.getRebookableState(loginManager.getAccessToken())
                    }
                    else {
                        this@FragmentTicketOverlayParking.findNavController()
                            .navigate(
                                R.id.fragmentUnifiedLogin,
                                bundleOf(
                                    "HIDE_TOPSPACE" to false,
                                    "HIDE_LOGO" to true,
                                    "SYNC_VIEW_PROGRESS" to false,
                                    "SHOW_SKIP_BUTTON" to false,
                                    "BACKBUTTON_ACTIVE" to true,
                                    "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETOVERLAY.typeId,
                                    "SHOW_TOOLBAR" to true
                                )
                            )
                    }
                }
            }
        } else {
            binding.btnChangeLicensePlate.visibleOrGone(show = false, animate = false)
            startLoadingAnimation(false)
        }

        binding.tvClose.setOnClickListener {
            // Bundle.getInt returns 0 when "pos" is missing.
            val indexInAdapter = arguments?.getInt("pos")
            closeDetailView(indexInAdapter)
        }

        // The more button is always disabled and dimmed in this overlay.
        binding.ivMore.isEnabled = false
        binding.ivMore.alpha = 0.3f

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnChangeLicensePlate))

        trackScreen()

        // focus the element only after layout is rendered
        view.post {
            focusHeadeElement()
        }
    }
}
