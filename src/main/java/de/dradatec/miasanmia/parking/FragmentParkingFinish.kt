/*
 * Shows the closing screen of a parking payment and stores the bought ticket. On view creation it
 * reads values that earlier steps left in the activity-scoped SharedPaymentViewModel. If the
 * booking was paid without a ticket, it shows only a dialog that cannot be cancelled. Otherwise it
 * fills the ticket layout from the parking payload, builds a WalletCardParking, saves it with
 * addWalletParking, and then clears the booking values. Clearing has to come last, because it
 * resets the very values the ticket is built from. The bottom buttons are wired last, and the
 * ARENAAPP ticket click reads the walletCardParking field set earlier.
 */
package de.dradatec.miasanmia.parking

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.FragmentParkingFinishBinding
import de.dradatec.miasanmia.databinding.LayoutTicketBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.wallet.addWalletParking
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class FragmentParkingFinish : Fragment(R.layout.fragment_parking_finish)
{
    private val binding: FragmentParkingFinishBinding by viewBinding(FragmentParkingFinishBinding::bind)
    /**
     * Scoped to the activity, so it holds what the earlier payment screens posted in the same
     * activity.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Assigned at the start of onViewCreated, so finishPayProcess and the ticket setup can use it
     * afterwards.
     */
    private lateinit var bindingTicket: LayoutTicketBinding
    private var currentBookingID: Long = 0
    /**
     * Stays null when there is no parking payload or a cast fails while building the card; the
     * ARENAAPP ticket click then sends 0L as the id.
     */
    private var walletCardParking: WalletCardParking? = null

    /**
     * Posts default values for every booking field so the next payment starts empty. postValue
     * delivers them on the main thread later, not at once.
     */
    private fun eraseBookingData()
    {
        //remove all pending data already stored over viewmodel
        sharedViewModel.paymentBookingID.postValue(0L)
        sharedViewModel.paymentToken.postValue("")
        sharedViewModel.paymentParkingPayload.postValue(null)
        sharedViewModel.paypalClientToken.postValue("")
        sharedViewModel.paymentPaidNoTicket.postValue(false)
        sharedViewModel.newCreditCard.postValue(null)
    }

    /**
     * Hides the PDF logo and its progress view, clears the booking data and turns off the progress
     * indicator with the FAB hidden.
     */
    private fun finishPayProcess()
    {
        bindingTicket.ivPDFLogo.visibleOrGone(show = false)
        bindingTicket.progressPDF.visibleOrGone(show = false)
        this.eraseBookingData()
        startLoadingAnimation(fabShouldBeVisible = false)
    }

    private fun setupBottomLinks()
    {
        // For any other app type nothing is wired, so the buttons keep what the layout sets.
        when (MiasanmiaPaymentSingleton.parentApp)
        {
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP  ->
            {
                binding.layoutButton.visibility = View.VISIBLE
                // The wallet button is hidden for FANAPP, so its listener does nothing.
                binding.btnWallet.visibility = View.GONE
                binding.btnWallet.setOnClickListener {
                    //no action for this app type
                }
                binding.btnNewTicket.setOnClickListener {
                    findNavController().navigate(R.id.parkingFragment)
                }
            }

            MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP ->
            {
                binding.layoutButton.visibility = View.VISIBLE
                // Tapping the ticket opens the wallet screen on this card's detail, using the
                // booking id as the card id, or 0L if no card was built.
                binding.layoutTicket.root.setOnClickListener {
                    val bundle = bundleOf()
                    bundle.putBoolean("showtoolbar", false)
                    bundle.putLong("openticketdetail", walletCardParking?.id ?: 0L)
                    findNavController().navigate(R.id.walletFragment24, bundle)
                }
                binding.btnWallet.setOnClickListener {
                    val bundle = bundleOf()
                    bundle.putBoolean("showtoolbar", false)
                    findNavController().navigate(R.id.walletFragment24, bundle)
                }
                binding.btnNewTicket.setOnClickListener {
                    findNavController().navigate(R.id.parkingFragment)
                }
            }

            else                                      -> {}
        }
    }

    private fun startLoadingAnimation(fabShouldBeVisible: Boolean)
    {
        // The progress display is switched on the UI thread, so this can be called from any
        // thread.
        requireActivity().runOnUiThread {
            if (requireActivity() is PaymentMainActivity)
            {
                (requireActivity() as PaymentMainActivity).enableProgressbar(fabShouldBeVisible)
            }
            else
            {
                // When the host is not PaymentMainActivity and no generic interface is set, no
                // progress change is shown.
                MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(fabShouldBeVisible)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        bindingTicket = binding.layoutTicket

        // Sets the shared progress to the final greeting step as soon as this screen appears.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)

        // A value that was never set counts as false, so the ticket branch runs.
        val bookingPaidNoTicket = (sharedViewModel.paymentPaidNoTicket.value) ?: false

        if (bookingPaidNoTicket)
        {
            //paid without ticket: hide the ticket and show a confirmation dialog
            binding.layoutTicket.root.visibility = View.GONE

            binding.tvParkFinish.visibility = View.GONE

            val message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_transaction_success)

            val mat = MaterialDialog(requireActivity())
            mat.title(text = MiasanmiaPaymentSingleton.appName)
            mat.message(text = message)
            // Not cancellable, so only the OK button closes the dialog.
            mat.cancelable(false)
            mat.positiveButton(android.R.string.ok) {
                mat.dismiss()
            }
            mat.show()

        }
        else
        {
            //get the parkingmatch from viewmodel
            val localParkingMatch = sharedViewModel.paymentParkingPayload.value
            localParkingMatch?.let { parkingPayload ->
                val wett = parkingPayload.spieltag.nameWettbewerb
                val spliiter = getString(R.string.default_separator)
                // Team names in the form "A:B" are shown as "A-B".
                val matches = parkingPayload.spieltag.nameMannschaften.replace(":", "-")
                val rightside = parkingPayload.spieltag.nameDatum
                val price = parkingPayload.spieltag.preis.brutto

                val fullTitle = wett + spliiter + matches
                // For example a price of 12.5 becomes the date, the separator, then "12.50 €",
                // with the decimal sign taken from the default locale.
                val fullDate = rightside + spliiter + DecimalFormat("0.00").format(price) + " €"

                bindingTicket.ivCardBackgroud.load(
                    ResourceMapper().getCardBackgroundForCompetition(parkingPayload.spieltag.nameWettbewerb), false)

                bindingTicket.competition.setText(fullTitle)
                bindingTicket.date.setText(fullDate)
                bindingTicket.licensePlate.setText(parkingPayload.kfz.kennzeichen)
                bindingTicket.ticketType.setText("Tagesticket".uppercase(Locale.getDefault()))
                bindingTicket.ivLogo.load(
                    ResourceMapper().getCompetitionParkLogo(parkingPayload.spieltag.nameWettbewerb), false)

                //use the dark accent color on bright backgrounds
                if (!ResourceMapper().getCompetitionBackgroundIsDark(
                        parkingPayload.spieltag.nameWettbewerb))
                {
                    bindingTicket.competition.setTextColor(
                        ContextCompat.getColor(requireActivity(),
                                               R.color.miasanmia_colorAccentDark))
                    bindingTicket.date.setTextColor(
                        ContextCompat.getColor(requireActivity(),
                                               R.color.miasanmia_colorAccentDark))
                    bindingTicket.ticketType.setTextColor(
                        ContextCompat.getColor(requireActivity(),
                                               R.color.miasanmia_colorAccentDark))
                    bindingTicket.licensePlate.setTextColor(
                        ContextCompat.getColor(requireActivity(),
                                               R.color.miasanmia_colorAccentDark))
                }

                // *********** for Wallet  ***************
                val currentDateFormat = getString(R.string.timeformat_display1)
                // The purchase date is the current time, formatted with the pattern resource in
                // the default locale.
                val calendar = getCalendarNow()
                val timefinalE = calendar.time
                val formatter = SimpleDateFormat(currentDateFormat)
                val timeStr = formatter.format(timefinalE)

                try
                {
                    // A null booking id makes the cast throw, and so does a null paymentAnonymous
                    // on the last argument. The card is then not built and no wallet entry is
                    // written.
                    val bookingID = (sharedViewModel.paymentBookingID.value) as Long

                    walletCardParking = WalletCardParking(
                        id = bookingID,
                        type = TicketType.PARKING,
                        amount = parkingPayload.spieltag.preis.brutto,
                        fullName = fullTitle,
                        date = parkingPayload.spieltag.nameDatum,
                        teams = parkingPayload.spieltag.nameMannschaften,
                        season = parkingPayload.spieltag.nameSaison,
                        matchDay = parkingPayload.spieltag.nameSpieltagNummer,
                        competition = parkingPayload.spieltag.nameWettbewerb,
                        licensePlate = parkingPayload.kfz.kennzeichen,
                        currency = "€",
                        purchaseDate = timeStr,
                        anonymousAcquired = (sharedViewModel.paymentAnonymous.value) as Boolean)
                }
                catch (e: Exception)
                {
                    // The error is reported only if a tracking interface is set. The screen still
                    // goes on and clears the booking data.
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
                }

            }
            // The card is saved to the wallet only if it was built above.
            walletCardParking?.let { addWalletParking(requireActivity(), it) }
            // Only this branch calls finishPayProcess. The paid-without-ticket branch leaves the
            // view model values and the progress indicator as they are.
            this.finishPayProcess()
        }

        // Runs for both branches, so the bottom buttons are wired whether or not a ticket is
        // shown.
        setupBottomLinks()
        // The success page is tracked once for each view creation, whichever branch ran.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("SUCCESSPAGE")
    }
}
