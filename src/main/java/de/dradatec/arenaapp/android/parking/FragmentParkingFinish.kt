/*
 * Shows the screen after a parking payment: it fills a ticket view from the payment payload in the
 * shared view model, builds a wallet card and downloads the receipt PDF for the booking in the
 * background. onViewCreated takes one of two paths based on paymentPaidNoTicket. When it is true,
 * the ticket is hidden and a dialog reports the paid transaction. Otherwise the ticket is filled
 * and fetchReceipt queues DownloadFileWorker; when the worker finishes, finishPayProcess adds the
 * wallet card and clears the payment state. Both paths add the bottom links.
 */
package de.dradatec.arenaapp.android.parking

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.work.c_2
import androidx.work.e_2
import androidx.work.m
import androidx.work.n
import androidx.work.s
import androidx.work.t
import com.zhuinden.fragmentviewbindingdelegatekt.a
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.custom.DownloadFileWorker
import de.dradatec.arenaapp.android.custom.addWallet
import de.dradatec.arenaapp.android.custom.getDeviceLanguage
import de.dradatec.arenaapp.android.custom.getDownloadPathPDF
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.ResourceMapper
import de.dradatec.arenaapp.android.data.model.AALinkType
import de.dradatec.arenaapp.android.data.model.WalletCard
import de.dradatec.arenaapp.android.databinding.FragmentParkingFinishBinding
import de.dradatec.arenaapp.android.databinding.LayoutTicketBinding
import de.dradatec.arenaapp.android.views.LinkView
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class FragmentParkingFinish : Fragment(R.layout.fragment_parking_finish)  {
    private val binding by a(FragmentParkingFinishBinding::bind)
    private val sharedViewModel: SharedAppViewModel by activityViewModels()
    private lateinit var bindingTicket: LayoutTicketBinding
    /**
     * Stays null if the payload is missing or building the card throws; finishPayProcess then
     * skips the wallet step.
     */
    private var walletCard: WalletCard? = null
    /**
     * Set in fetchReceipt and read later by the PDF click listener to find the downloaded file.
     */
    private var currentBookingID = 0L

    /**
     * Clears every payment field in the shared view model so a later payment starts empty.
     * postValue applies the values later on the main thread, so reads made right after this call
     * still see the old values.
     */
    private fun eraseBookingData() {
        sharedViewModel.paymentBookingID.postValue(0)
        sharedViewModel.paymentToken.postValue("")
        sharedViewModel.paymentParkingPayload.postValue(null)
        sharedViewModel.paypalClientToken.postValue("")
        sharedViewModel.paymentPaidNoTicket.postValue(false)
        sharedViewModel.newCreditCard.postValue(null)
    }

    private fun fetchReceipt() {
            val mWorkManager: t = t.c(this.requireActivity() as MainActivity)

            //Define Constraints
            var ppLanguage = getDeviceLanguage().toUpperCase()
            // Languages outside DE, EN and ES fall back to English. For example, "fr" becomes "FR"
            // and is replaced by "EN"; "de" becomes "DE" and is kept.
            if (ppLanguage != "DE" && ppLanguage != "EN" && ppLanguage != "ES") ppLanguage = "EN" // only supported languages allowed


            val constraints:c_2 = c_2.a()
                .b(m.CONNECTED)
                .a()


            // The cast fails if the LiveData holds null or a non-Long value.
            currentBookingID = sharedViewModel.paymentBookingID.value as Long
            // With no booking ID (0 or below), no download is queued and finishPayProcess never
            // runs, so the progress bar is not hidden here.
            if(currentBookingID > 0) {
                //Define OneTime Task
                val pdfDownloader = n
                    .a(DownloadFileWorker::class.java)
                    .e(constraints)
                    .f(
                        e_2
                            .a()
                            .e(DownloadFileWorker.KEY_BOOKINGID, currentBookingID )
                            .f(DownloadFileWorker.KEY_LANGUAGE, ppLanguage)
                            .a()
                    )
                    .b()


                //Observe Task
                mWorkManager.d(pdfDownloader.a()).observe(viewLifecycleOwner) { workInfo ->
                    if (workInfo != null) {
                        // While the worker reports RUNNING only the progress bar is shown.
                        // finishPayProcess runs once the worker reports finished.
                        if (workInfo.a() == s.a.RUNNING) {
                            // Runs the progress-bar update on the UI thread.
                            requireActivity().runOnUiThread {
                                val activity = requireActivity() as MainActivity
                                activity?.enableProgressbar(true)
                            }
                            h.a.a.a("download running")

                        } else if (workInfo.a().a()) {
                                h.a.a.a("download finished")
                                // Any finished state other than SUCCEEDED passes false, so the PDF
                                // icon stays hidden.
                                finishPayProcess(workInfo.a() == s.a.SUCCEEDED)
                        }
                    }
                }
                // start download
                mWorkManager.a(pdfDownloader)
            }
    }

    /**
     * Runs after the download finishes. bindingTicket must already be set by onViewCreated,
     * because it is a lateinit field.
     */
    private fun finishPayProcess(pdfReady: Boolean) {
        bindingTicket.ivPDFLogo.visibleOrGone(pdfReady,true)
        bindingTicket.progressPDF.visibleOrGone(false,true)

        // add to wallet
        walletCard?.let { addWallet(walletCard!!)}

        // reset payment vars
        eraseBookingData()

        // Hides the progress bar that the RUNNING branch turned on.
        val activity = requireActivity() as MainActivity
        activity?.enableProgressbar(false)
    }

    /**
     * Builds two in-app links, one to ticketFragment and one to parkingFragment, with localized
     * labels.
     */
    private fun setupBottomLinks() {
        val wallet = LinkView(requireActivity()).apply {
            setData(
                AALinkType.APPTARGET,
                ARENAAPP.localization.getValue(R.string.key_park_finish_wallet),
                R.drawable.ic_menu_wallet,
                null,
                null,
                R.id.ticketFragment,
                null
            )
        }

        val more = LinkView(requireActivity()).apply {
            setData(
                AALinkType.APPTARGET,
                ARENAAPP.localization.getValue(R.string.key_park_finish_more),
                R.drawable.ic_plus,
                null,
                null,
                R.id.parkingFragment,
                null
            )
        }

        // Clearing the container first keeps the links from being added twice if the view is
        // created again.
        binding.containerLinks.removeAllViews()
        binding.containerLinks.addView(wallet)
        binding.containerLinks.addView(more)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingTicket = binding.layoutTicket

        // Marks the shared payment flow as having reached the greeting step.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        // Only an exact true takes this branch. A null value is treated like false.
        if(sharedViewModel.paymentPaidNoTicket.value == true) {
            binding.layoutTicket.root.visibility = View.GONE
            binding.tvParkFinish.visibility = View.GONE
            val strMessage = ARENAAPP.localization.getValue(R.string.key_error_pay_transaction_success)


            // The dialog reports success without showing a ticket. Passing false to a appears to
            // make the dialog non-cancelable, so the OK button is the way to close it.
            com.afollestad.materialdialogs.c_2(requireActivity()).show {
                t(R.string.app_name)
                g(R.mipmap.ic_launcher)
                l(null, strMessage)
                a(false)
                q(android.R.string.ok) {
                    dismiss()
                }
            }
        }
        else{
            // If the payload is null, the ticket fields stay empty and walletCard stays null, but
            // the receipt download still runs.
            val payload= sharedViewModel.paymentParkingPayload.value

            if (payload != null) {
                // Joins the competition and team names with the separator, replacing colons with
                // hyphens. For example, "A:B" becomes "A-B".
                val matchcompetition =  payload.spieltag.nameWettbewerb + getString(R.string.default_separator) + (payload.spieltag.nameMannschaften.replace (":","-"))
                // Joins the match date with the price, formatted to two decimals. For example,
                // 12.5 becomes "12.50 €".
                val matchTime =  payload.spieltag.nameDatum +  getString(R.string.default_separator) + (DecimalFormat("0.00").format(payload.rabatt.betragEK) + " €")

                val card = ResourceMapper.getCardBackgroundForCompetition(payload.spieltag.nameWettbewerb)

                bindingTicket.ivCardBackgroud.load(card, false)

                bindingTicket.competition.text = matchcompetition
                bindingTicket.date.text = matchTime
                bindingTicket.licensePlate.text = payload.kfz.kennzeichen
                bindingTicket.ticketType.text = getString(R.string.wallet_ticketname).uppercase()

                // When the competition background is not dark, all four ticket texts switch to the
                // dark accent color so they stay readable.
                if(ResourceMapper.getCompetitionBackgroundIsDark(payload.spieltag.nameWettbewerb) == false){
                    bindingTicket.competition.setTextColor(androidx.core.content.a.d(requireActivity(), R.color.colorAccentDark))
                    bindingTicket.date.setTextColor(androidx.core.content.a.d(requireActivity(), R.color.colorAccentDark))
                    bindingTicket.ticketType.setTextColor(androidx.core.content.a.d(requireActivity(), R.color.colorAccentDark))
                    bindingTicket.licensePlate.setTextColor(androidx.core.content.a.d(requireActivity(), R.color.colorAccentDark))
                }

                val c = Calendar.getInstance()

                // The purchase date is the current device time, formatted with the app's display
                // pattern.
                val purchaseDate = SimpleDateFormat(getString(R.string.timeformat_display1)).format(c.time)
                // The booking ID cast can throw here. The error goes to the app's error handler
                // and walletCard stays null.
                try {
                    walletCard = WalletCard(
                        matchcompetition,
                        payload.rabatt.betragEK,
                        "€",
                        payload.spieltag.nameDatum,
                        purchaseDate,
                        bindingTicket.ticketType.text.toString(),
                        payload.kfz.kennzeichen,
                        sharedViewModel.paymentBookingID.value as Long,
                        payload.spieltag.nameMannschaften,
                        payload.spieltag.nameSaison,
                        payload.spieltag.nameWettbewerb,
                    )
                } catch (e: Exception) {
                    ARENAAPP.handleError(e)
                }
            }
            // The listener is set before fetchReceipt assigns currentBookingID, but a tap can only
            // happen after onViewCreated returns, so it reads the assigned ID.
            bindingTicket.ivPDFLogo.setOnClickListener {
                // Builds the expected PDF path from the booking ID as a string.
                val downloadPath: String = getDownloadPathPDF(requireActivity(), "" + currentBookingID)
                var pdf = File(downloadPath)

                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Wraps the file in a content URI under the "<package>.provider" authority so the
                // viewer app can be granted read access.
                val pdfURI = FileProvider.e(requireActivity(), requireActivity().applicationContext.packageName + ".provider", pdf)
                intent.setDataAndType(pdfURI, "application/pdf")
                // This assignment replaces all flags set earlier on the intent with only the
                // read-URI grant.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                startActivity(intent)
            }

            // Called last, once walletCard has been built, so finishPayProcess can add it to the
            // wallet.
            fetchReceipt()
        }

        // Runs on both paths, so the links show whether or not a ticket was issued.
        setupBottomLinks()
    }
}
