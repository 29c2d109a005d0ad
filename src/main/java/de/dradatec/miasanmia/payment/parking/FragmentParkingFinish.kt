/*
 * Shows the end of a parking payment and gets its PDF receipt. If the shared view model flags a
 * failed payment, the ticket and details are hidden behind a dialog. Otherwise, with no parking
 * payload, a DownloadFileWorker job is queued with the booking id and a language code, and its
 * WorkInfo is watched. A running job turns on the activity's progress bar; a finished one shows
 * the PDF button only on success, saves the wallet ticket and clears the booking state in the view
 * model. The bookingId field set here is what openPdf later uses to find the file.
 */
package de.dradatec.miasanmia.payment.parking

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.afollestad.materialdialogs.MaterialDialog

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingFinishBinding
import de.dradatec.miasanmia.databinding.LayoutTicketBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.PaymentScreen
import de.dradatec.miasanmia.payment.PaymentSettings
import de.dradatec.miasanmia.payment.PaymentViewModel2
import de.dradatec.miasanmia.payment.wallet.WalletTicket
import de.dradatec.miasanmia.payment.helper.WalletHelper
import de.dradatec.miasanmia.tools.DownloadFileWorker
import de.dradatec.miasanmia.tools.getDeviceLanguage

import h.a.a

import java.io.File
import java.text.DecimalFormat
import java.util.Locale

class FragmentParkingFinish : Fragment(R.layout.fragment_parking_finish) {

    private val binding by viewBinding(FragmentParkingFinishBinding::bind)
    private lateinit var bindingTicket: LayoutTicketBinding
    /**
     * Scoped to the activity, so the booking data comes from earlier payment screens and the
     * resets in eraseBookingData reach them too.
     */
    private val viewModel: PaymentViewModel2 by activityViewModels()

    private var paymentInfo: WalletTicket? = null

    /**
     * Local copy of the booking id, kept after eraseBookingData posts 0 to the view model so
     * openPdf can still find the file.
     */
    private var bookingId = 0L;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingTicket = binding.layoutTicket

        viewModel.currentScreen.postValue(PaymentScreen.GREETING)

        // Only an explicit true counts as failure; null or false goes on to the receipt path.
        val paymentFailure = viewModel.paymentFailed.value
        if (paymentFailure == true) {
            val loc = PaymentSettings
            binding.layoutTicket.root.visibility = View.GONE
            binding.layoutDetails.visibility = View.GONE
            val errorMessage = loc.text(R.string.key_error_pay_transaction_success)
            MaterialDialog(requireActivity()).show {
                title(text = loc.dialogTitle())
                message(text = errorMessage)
                cancelable(false)
                positiveButton(android.R.string.ok) { dismiss() }
            }

            setupBottomLinks()
            return
        }

        val special = viewModel.parkingPayload.value

        special?.let { data ->
            val ticketUrl =
                data.booking
                    .date + getString(R.string.default_separator) + data.booking
                    .time.replace(":", "-")
            val subCaption = data.booking.title + getString(R.string.default_separator)
            data.product

            // "#.00" always gives two decimals and no leading zero, so 3.5 becomes "3.50" and 0.5
            // becomes ".50", using the default locale's decimal separator.
            val price = DecimalFormat("#.00").format(data.product.price.toDouble())
        } ?: run {
            val ticket = bindingTicket
            ticket.ivPDFLogo.setOnClickListener {
                openPdf(it)
            }
            fetchReceipt()
        }

        setupBottomLinks()
    }

    private fun fetchReceipt() {
        val context = requireActivity() as PaymentMainActivity

        val workManager = WorkManager.getInstance(context)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // get language for api in uppercase
        var language = getDeviceLanguage().uppercase(Locale.getDefault())
        // Only ES is mapped to EN; any other code besides DE and EN is sent as it is, so FR stays
        // FR.
        if (language != "DE" && language != "EN") {
            if (language == "ES") language = "EN"
        }

        // start process
        bookingId = viewModel.bookingId.value as Long
        // An id of 0, the value eraseBookingData posts, queues nothing, so the progress and finish
        // steps never run.
        if (bookingId > 0) {
            val request = OneTimeWorkRequest.Builder(DownloadFileWorker::class.java)
                .setConstraints(constraints)
                .setInputData(
                    Data.Builder()
                        .putLong(DownloadFileWorker.KEY_BOOKINGID, bookingId)
                        .putString(DownloadFileWorker.KEY_LANGUAGE, language)
                        .build()
                )
                .build()

            // observe status of process
            workManager.getWorkInfoByIdLiveData(request.id).observe(
                viewLifecycleOwner
            ) { handleDownloadState(it) }

            workManager.enqueue(request)
        }
    }

    private fun handleDownloadState(workInfo: WorkInfo?) {
        workInfo?.let {
            // The finish steps run once, after the download has finished; the PDF button only
            // after it has succeeded.
            if (it.state == WorkInfo.State.RUNNING) {
                requireActivity().runOnUiThread {
                    showProgressBar()
                }
                // running process
                a.a("download running")
            } else if (it.state.isFinished) {
                a.a("download finished")
                // finished process
                finishPayProcess(it.state == WorkInfo.State.SUCCEEDED)
            }
        }
    }

    private fun showProgressBar() {
        val main = requireActivity() as PaymentMainActivity
        main.enableProgressbar(true)
    }

    private fun runFinishPayProcess() {
        finishPayProcess()
    }

    private fun finishPayProcess(pdfReady: Boolean = true) {

        // enable "View PDF Ticket" button, only when the file was downloaded
        ViewVisibilityExtensions.visibleOrGone(bindingTicket.ivPDFLogo, pdfReady, true)
        ViewVisibilityExtensions.visibleOrGone(bindingTicket.progressPDF, false, true)

        // Skipped while paymentInfo is null.
        paymentInfo?.let {
            // put ticket into wallet
            WalletHelper.saveTicket(requireActivity(), it)
        }

        eraseBookingData()

        val main = requireActivity() as PaymentMainActivity
        main.enableProgressbar(false)
    }

    /**
     * postValue applies each reset later on the main thread, so reading .value right after this
     * call still returns the old data.
     */
    private fun eraseBookingData() {
        viewModel.bookingId.postValue(0L)
        viewModel.bookingReference.postValue("")
        viewModel.parkingPayload.postValue(null)
        viewModel.bookingNote.postValue("")
        viewModel.paymentFailed.postValue(false)
        viewModel.paymentResult.postValue(null)
    }

    private fun openPdf(view: View) {
        // The file name is the booking id as text, so booking 1234 is looked up as "1234" under
        // the path WalletHelper builds.
        var filename = WalletHelper.pdfFilePath(requireActivity(), "" + bookingId)

        val targetPdf = File(filename)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // The authority must match a FileProvider declared in the manifest with this package name
        // plus ".provider", or getUriForFile throws IllegalArgumentException.
        val apkURI = FileProvider.getUriForFile(
            requireActivity(), requireActivity().applicationContext
                .packageName + ".provider", targetPdf
        )

        // The PDF MIME type lets only PDF-capable apps answer; if none is installed, startActivity
        // throws ActivityNotFoundException.
        intent.setDataAndType(apkURI, "application/pdf")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    private fun setupBottomLinks() {
    }

}
