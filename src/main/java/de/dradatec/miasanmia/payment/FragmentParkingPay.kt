/*
 * Runs the payment step of a parking or arena-card flow. It loads the transaction whose id is held
 * in the activity-shared ParkingViewModel, shows its amount and time rows, and sends the user's
 * payment through the activity-scoped PaymentViewModel. Each LiveData result from that view model
 * reaches a handler method, which opens PaymentProviderWebActivity (with 3-D Secure post data when
 * required), moves to the finish screen, or shows a warning and refetches the transaction.
 * Logged-in users pay with a locally stored card and must enter a valid email. For anonymous users
 * the card is created or updated first, and the prepared AnonymousPaymentRequest waits in a field
 * until that card result arrives. The web activity reports back through onActivityResult under
 * REQUESTCODEPAYMENT.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.braintreepayments.api.exceptions.InvalidArgumentException

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingPayBinding
import de.dradatec.miasanmia.databinding.LayoutBlobsBinding
import de.dradatec.miasanmia.databinding.PaymentBlockBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.viewBinding
import de.dradatec.miasanmia.payment.model.AnonymousPaymentRequest
import de.dradatec.miasanmia.payment.model.BrowserInfo
import de.dradatec.miasanmia.payment.model.CreditCardData
import de.dradatec.miasanmia.payment.model.CreditCardPaymentRequest
import de.dradatec.miasanmia.payment.model.CreditCardResult
import de.dradatec.miasanmia.payment.model.PaymentStatusResult
import de.dradatec.miasanmia.payment.model.PaymentUserResult
import de.dradatec.miasanmia.payment.model.TransactionDetails
import de.dradatec.miasanmia.payment.arenacard.viewmodel.ArenaCardViewModel
import de.dradatec.miasanmia.payment.helper.AnonymousPaymentSubmitter
import de.dradatec.miasanmia.payment.helper.BlobHeaderHelper
import de.dradatec.miasanmia.payment.helper.CreditCardHelper
import de.dradatec.miasanmia.payment.helper.PaymentHelper
import de.dradatec.miasanmia.payment.helper.PaymentProviderWebActivity
import de.dradatec.miasanmia.payment.helper.PaymentResource
import de.dradatec.miasanmia.payment.helper.PaymentUserSubmitter
import de.dradatec.miasanmia.payment.parking.viewmodel.PaymentViewModel
import de.dradatec.miasanmia.tools.showWarningSnackBar

import java.net.URLEncoder
import java.util.Currency
import java.util.Locale

import kotlin.properties.Delegates

/**
 * Fragment for the parking payment screen. Displays the transaction data and starts the payment.
 */
class FragmentParkingPay : PaymentBaseFragment(R.layout.fragment_parking_pay) {

    private val binding by viewBinding(FragmentParkingPayBinding::bind)
    /**
     * Header layout taken from binding in setupBindings; its back button is the only header
     * control wired here.
     */
    private lateinit var bindingHeader: LayoutBlobsBinding

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it is shared with other
     * fragments of the same activity; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentViewModel: PaymentViewModel

    /**
     * Activity-scoped state shared across the flow: transaction id, login flag, flow type,
     * selected card, payment nonce, the paid-but-no-ticket flag and the current screen.
     */
    private val parkingViewModel: ParkingViewModel by activityViewModels()
    private val arenaCardViewModel: ArenaCardViewModel by activityViewModels()

    /**
     * Blocks 1 to 4 receive entry time, exit time, duration and limit end in
     * bindTransactionDetails; resetPaymentBlocksAndData hides all six numbered blocks.
     */
    private lateinit var paymentBlock1: PaymentBlockBinding
    private lateinit var paymentBlock2: PaymentBlockBinding
    private lateinit var paymentBlock3: PaymentBlockBinding
    private lateinit var paymentBlock4: PaymentBlockBinding
    private lateinit var paymentBlock5: PaymentBlockBinding
    private lateinit var paymentBlock6: PaymentBlockBinding
    private lateinit var paymentBlockAnonCreditCard: PaymentBlockBinding
    /**
     * Host activity, cast in onViewCreated; the cast throws ClassCastException if the fragment
     * sits in any other activity, and its progress bar is toggled by most handlers.
     */
    private lateinit var parenAct: PaymentMainActivity

    /**
     * Two card slots, one per user kind: storeCreditCardSession puts each card emitted by
     * parkingViewModel.creditCard into the slot that matches isLoggedIn.
     */
    private var creditCardSession: CreditCardData? = null
    private var anonCreditCardSession: CreditCardData? = null
    /**
     * Latest non-null transaction from the view model, kept even when its id differs from
     * transactionId; its hasCreditCard flag picks between card update and card creation.
     */
    private var transactionDetails: TransactionDetails? = null
    /**
     * Anonymous request built in sendPaymentWithBrowserInfo and held while a card is created or
     * updated; payPendingAnonRequest sends it and clears it.
     */
    private var anonPaymentRequest: AnonymousPaymentRequest? = null

    /**
     * Starts as true and is overwritten in onViewCreated from parkingViewModel.loggedIn.
     */
    private var isLoggedIn: Boolean = true
    private var transactionId: String = ""


    /**
     * REQUESTCODEPAYMENT is the request code for the web activity, while
     * REQUESTCODECREDITCARDERROR is matched against the returned result code, not the request
     * code.
     */
    val REQUESTCODEPAYMENT = 6060
    val REQUESTCODECREDITCARDERROR = 6070

    /**
     * Every assignment recomputes whether the accept checkbox is enabled. A logged-in user needs a
     * selected type and a valid email; for example KREDITKARTE with a valid address enables it,
     * NOTSELECTED disables it. An anonymous user always gets it enabled.
     */
    private var selectedPaymentType: PaymentHelper.PAYMENTTYPETYPE by Delegates.observable(PaymentHelper.PAYMENTTYPETYPE.NOTSELECTED) { _, _, newValue ->
        binding.cbAccept.isEnabled =
            (newValue != PaymentHelper.PAYMENTTYPETYPE.NOTSELECTED && isEmailValid(binding.etEmailAddress.text.toString()))
                    || !isLoggedIn
        // The email field is shown only for a logged-in user paying by KREDITKARTE and is gone
        // otherwise.
        with(ViewVisibilityExtensions) {
            binding.tlEmailAddress.visibleOrGone(isLoggedIn && newValue == PaymentHelper.PAYMENTTYPETYPE.KREDITKARTE)
        }
    }

    /**
     * Called with null as well, which clears the slot of the current user kind.
     */
    private fun storeCreditCardSession(session: CreditCardData?) {
        if (isLoggedIn) {
            creditCardSession = session
        } else {
            anonCreditCardSession = session
        }
    }

    private fun onBackClicked(view: View) {
        goBack()
    }

    // Set email receipt and launch payment activity via a web view. See #startPayment
    private fun onPayWithCardClicked(view: View) {
        // The progress bar is switched on before branching; the later result handlers or
        // navigation take over from here.
        parenAct.enableProgressbar(true)
        // For these three types no browser info is collected: the email is saved,
        // AnonymousPaymentSubmitter sends the payment, and its callback moves to the finish screen
        // with paidButNoTicket false.
        if (selectedPaymentType == PaymentHelper.PAYMENTTYPETYPE.NACHNAHME ||
            selectedPaymentType == PaymentHelper.PAYMENTTYPETYPE.RECHNUNG ||
            selectedPaymentType == PaymentHelper.PAYMENTTYPETYPE.SEPA
        ) {
            val email = binding.etEmailAddress.text.toString()
            CreditCardHelper.saveEmail(requireActivity(), email)
            AnonymousPaymentSubmitter().submit(
                this, transactionId, email, isLoggedIn, selectedPaymentType
            ) {
                navigateToFinish(false)
            }
        } else {
            // If the fragment has no view at this moment, no browser info is collected and nothing
            // is sent.
            this.view?.let {
                PaymentHelper.collectBrowserInfo(it, binding.root) { browserInfo ->
                    sendPaymentWithBrowserInfo(browserInfo)
                }
            }
        }
    }

    private fun onPayAnonClicked(view: View) {
        parenAct.enableProgressbar(true)
        try {
            // Nothing is submitted unless a payment method nonce is present in the shared view
            // model.
            parkingViewModel.paymentMethodNonce.value?.let { parameter ->
                val email = binding.etEmailAddress.text.toString()
                CreditCardHelper.saveEmail(requireActivity(), email)
                // Passes the exit transaction payment id as text; the callback goes to the finish
                // screen with paidButNoTicket false.
                PaymentUserSubmitter().submit(
                    this,
                    parameter,
                    transactionId,
                    email,
                    isLoggedIn,
                    transactionDetails?.exitTransactionPaymentId.toString()
                ) {
                    navigateToFinish(false)
                }
            }
        } catch (ex: InvalidArgumentException) {
            // An InvalidArgumentException raised while submitting is only logged; no warning is
            // shown to the user.
            PaymentSettings.PaymentLocalizer.getInstance()?.logException(ex)
        }
    }

    private fun onEmailCheckChanged(button: CompoundButton, isChecked: Boolean) {
        // The accept checkbox gates both pay buttons, so neither button can be used until it is
        // checked.
        binding.btnPay.isEnabled = isChecked
        binding.btnPayAnon.isEnabled = isChecked
    }

    private fun onTransactionChanged(transaction: TransactionDetails?) {
        // A null transaction only ends the loading state: both progress indicators are hidden and
        // the current details stay as they are.
        if (transaction == null) {
            parenAct.enableProgressbar(false)
            binding.progressTransaction.visibility = View.GONE
            return
        }

        transactionDetails = transaction
        // Details are drawn only for the transaction this screen asked for; a transaction with
        // another id is still stored in transactionDetails.
        if (transaction.id == transactionId) {
            showTransactionDetails(transactionDetails)
            bindTransactionDetails(transactionDetails)
        }
        // Re-registered on every non-null update, which replaces the earlier listener rather than
        // adding a second one.
        binding.btnConfirmTransaction.setOnClickListener(this::onTransactionConfirmed)
    }

    private fun onTransactionConfirmed(view: View) {
        transactionDetails?.let {
            // With a card already on the transaction the payment goes straight out with browser
            // info; otherwise the anonymous card and the shared card are dropped and the
            // transaction is fetched again.
            if (it.hasCreditCard) {
                this.view?.let { rootView ->
                    PaymentHelper.collectBrowserInfo(rootView, binding.root) { browserInfo ->
                        sendPaymentWithBrowserInfo(browserInfo)
                    }
                }
            } else {
                parenAct.enableProgressbar(true)

                anonCreditCardSession = null
                parkingViewModel.creditCard.postValue(null)

                paymentViewModel.fetchTransaction(transactionId)
            }
        }
    }

    // Main handler for a user's payment request
    private fun handlePaymentUserResult(resource: PaymentResource<PaymentUserResult?>?) {
        // Each result is processed once; a redelivered resource flagged as handled is ignored.
        if (resource?.hasBeenHandled == true) {
            return
        }

        // Resets the view model's pay-user state so the same result does not come back again.
        paymentViewModel.resetPayUser()

        (resource?.content)?.let {
            val cReq = it.paReq ?: ""
            val termUrl = it.termUrl ?: ""
            val md = it.md ?: ""
            val url = it.url ?: ""
            val logged = it.success
            val ccExists = it.creditCardExists
            // For 3-D Secure the three values go as a form body, each URL-encoded; for example an
            // MD of "a b" is sent as "MD=a+b".
            if (it.threeDSecure) {
                val postData = "PaReq=${URLEncoder.encode(cReq, "UTF-8")}" +
                        "&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}" +
                        "&MD=${URLEncoder.encode(md, "UTF-8")}"
                startPayment(
                    url,
                    postData,
                    transactionId,
                    selectedPaymentType.code,
                    false
                )
            } else if (url.isNotEmpty()) {
                // A successful result opens the web flow with paidButNoTicket false; an
                // unsuccessful one with an existing card opens it with true; anything else drops
                // the anonymous card, refetches and warns.
                if (logged) {
                    startPayment(url, null, transactionId, selectedPaymentType.code, false)
                } else if (!logged && ccExists) {
                    startPayment(url, null, transactionId, selectedPaymentType.code, true)
                } else {
                    parenAct.enableProgressbar(true)
                    anonCreditCardSession = null
                    parkingViewModel.creditCard.postValue(null)
                    paymentViewModel.fetchTransaction(transactionId)
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingPay::class.java.simpleName,
                        PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success)
                    )
                }
            } else {
                // A non-3-D-Secure result without a URL cannot be opened, so only a warning is
                // shown.
                showWarningSnackBar(
                    requireActivity(),
                    FragmentParkingPay::class.java.simpleName,
                    PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_url_empty)
                )
            }
        } ?: run {
            // No result: the payment service is not available
            showWarningSnackBar(
                requireActivity(),
                FragmentParkingPay::class.java.simpleName,
                PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_service_unavailable)
            )
        }
        // Reached on every path except the handled-resource return, so the progress bar always
        // ends off here, including after the refetch branch switched it on.
        parenAct.enableProgressbar(false)
    }

    // Same as handlePaymentUserResult used for anonymous payments
    private fun handleAnonCreditCardResult(resource: PaymentResource<PaymentUserResult?>?) {
        if (resource?.hasBeenHandled == true) {
            return
        }
        // Same once-only guard and reset as handlePaymentUserResult, applied to the anonymous card
        // result.
        paymentViewModel.resetPayAnonCC()

        val result = resource?.content
        result?.let {
            val url = it.url ?: ""
            val logged = it.success
            // Post data is built only for 3-D Secure, in the same URL-encoded PaReq, TermUrl, MD
            // form; otherwise the web activity gets no post data.
            val partner = if (it.threeDSecure) {
                val cReq = it.paReq ?: ""
                val termUrl = it.termUrl ?: ""
                val md = it.md ?: ""
                "PaReq=" + URLEncoder.encode(cReq, "UTF-8") +
                        "&TermUrl=" + URLEncoder.encode(termUrl, "UTF-8") +
                        "&MD=" + URLEncoder.encode(md, "UTF-8")
            } else {
                null
            }

            // Unlike handlePaymentUserResult, the URL is not checked for emptiness here; success
            // alone decides whether the web flow starts.
            if (logged) {
                startPayment(url, partner, transactionId, selectedPaymentType.code, false)
            } else {
                parenAct.enableProgressbar(true)
                anonCreditCardSession = null
                parkingViewModel.creditCard.postValue(null)
                paymentViewModel.fetchTransaction(transactionId)
                showWarningSnackBar(
                    requireActivity(),
                    FragmentParkingPay::class.java.simpleName,
                    PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success)
                )
            }
        } ?: showWarningSnackBar(
            requireActivity(),
            FragmentParkingPay::class.java.simpleName,
            PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success)
        )
        parenAct.enableProgressbar(false)
    }

    private fun handleCreditCardResult(result: CreditCardResult?) {
        // The warning appears only when card creation returned nothing while an anonymous card is
        // pending; the pending request is still passed on below.
        if (result == null && anonCreditCardSession != null) {
            showWarningSnackBar(
                requireActivity(),
                FragmentParkingPay::class.java.simpleName,
                PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_create_cc)
            )
        }
        parenAct.enableProgressbar(false)
        payPendingAnonRequest(result)
    }

    // Sends the anonymous payment that waited for its card to be created or updated.
    private fun payPendingAnonRequest(result: CreditCardResult?) {
        // Only a non-null card result for an anonymous user releases the waiting request; the
        // field is cleared before sending so the request goes out at most once.
        if (result != null && !isLoggedIn) {
            anonPaymentRequest?.let {
                anonPaymentRequest = null
                paymentViewModel.payAnonCreditCard(it)
            }
        }
    }

    private fun handleCreditCardUpdateResult(result: CreditCardResult?) {
        // Shares the pending-request follow-up with handleCreditCardResult, but warns on any null
        // result, whatever the card slots hold.
        if (result == null) {
            showWarningSnackBar(
                requireActivity(),
                FragmentParkingPay::class.java.simpleName,
                PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_update_cc)
            )
        }
        parenAct.enableProgressbar(false)
        payPendingAnonRequest(result)
    }

    // Reset the payment blocks and show the transaction details container
    private fun showTransactionDetails(transactionDetails: TransactionDetails?) {
        // All payment blocks are hidden first, so rows from an earlier transaction do not linger;
        // bindTransactionDetails then shows only the rows that have data.
        resetPaymentBlocksAndData()
        transactionDetails?.let {
            with(binding) {
                // transaction data is shown in bindTransactionDetails
                btnConfirmTransaction.text =
                    PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_park_transaction_action_confirm)
            }
        }
        binding.layoutTransactionDetails.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun bindTransactionDetails(transactionDetails: TransactionDetails?) {
        transactionDetails?.let {
            // The amount is shown as its raw value, e.g. 3.5 becomes "3.5", without the two
            // decimals and currency that setAmount would add.
            it.amount?.let { amount ->
                binding.tvAmount.text = "" + amount.value
            }

            // entry/exit/duration/limitEnd times can all be shown with the exact same settings, even though they're taken from different fields
            val timeBlocks = listOf(
                paymentBlock1 to it.entryTime,
                paymentBlock2 to it.exitTime,
                paymentBlock3 to it.duration,
                paymentBlock4 to it.limitEnd
            )

            // A null entry leaves its block hidden by the earlier reset; a present one shows its
            // key and value text.
            for ((block, pair) in timeBlocks) {
                if (pair != null) {
                    block.layoutPaymentBlock.visibility = View.VISIBLE
                    block.tvKey.text = pair.key
                    block.tvValue.text = pair.value
                }
            }
        }
    }

    // Send the payment request together with the collected browser info
    private fun sendPaymentWithBrowserInfo(browserInfo: BrowserInfo) {
        // For logged-in users only KREDITKARTE sends anything here; it needs a stored card,
        // otherwise the progress bar is hidden and a warning shown.
        if (isLoggedIn) {
            val email = binding.etEmailAddress.text.toString()
            CreditCardHelper.saveEmail(requireActivity(), email)
            if (selectedPaymentType == PaymentHelper.PAYMENTTYPETYPE.KREDITKARTE) {
                if (creditCardSession != null) {
                    val ccRequest = CreditCardPaymentRequest(
                        creditCardSession!!,
                        email,
                        selectedPaymentType.code,
                        transactionId,
                        browserInfo,
                        true
                    )
                    paymentViewModel.payWithCreditCard(ccRequest)
                } else {
                    parenAct.enableProgressbar(false)
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingPay::class.java.simpleName,
                        PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success)
                    )
                }
            }
        } else {
            // Built before any card work so that the card result handlers can send it through
            // payPendingAnonRequest.
            anonPaymentRequest = AnonymousPaymentRequest(
                selectedPaymentType.code,
                transactionId,
                browserInfo,
                true
            )
            // An anonymous card is updated when the transaction already has a card and created
            // otherwise; a logged-in card present in anonymous mode is updated; with no card at
            // all the request is sent at once.
            if (anonCreditCardSession != null) {
                anonCreditCardSession!!.setBrowserInfo(browserInfo)
                if (transactionDetails?.hasCreditCard == true) {
                    paymentViewModel.updateCreditCard(anonCreditCardSession!!)
                } else {
                    paymentViewModel.createCreditCard(anonCreditCardSession!!)
                }
            } else if (creditCardSession != null) {
                paymentViewModel.updateCreditCard(creditCardSession!!)
            } else {
                anonPaymentRequest?.let { paymentViewModel.payAnonCreditCard(it) }
            }
        }
    }

    /**
     * Sets the shared flags and then jumps to the finish screen of the current flow type.
     */
    private fun navigateToFinish(paidButNoTicket: Boolean) {
        // Clear the shared credit card when none is stored locally
        if (isLoggedIn && CreditCardHelper.loadCreditCard(requireActivity()) == null) {
            parkingViewModel.creditCard.postValue(null)
        }

        // set return flag (payed but no ticket yet)
        parkingViewModel.paidButNoTicket.value = paidButNoTicket

        // navigate to payment success/finish/return screen
        when (parkingViewModel.flowType.value) {
            // Pops back to the flow's start screen, keeping it, before opening the finish screen,
            // so back from the finish screen lands there; a flow type that is null or another
            // value leads to no navigation.
            PaymentFlowType.ARENATICKET -> {
                findNavController().popBackStack(R.id.parkingFragment, false)
                findNavController().navigate(R.id.fragmentParkingFinish)
            }
            PaymentFlowType.ARENACARD -> {
                findNavController().popBackStack(R.id.fragmentArenaCardDashboard, false)
                findNavController().navigate(R.id.fragmentArenaCardFinish)
            }
        }
    }

    // Keep the selected credit card for the logged-in or the anonymous user
    private fun observeCreditCard() {
        // Tied to the view lifecycle, so cards are stored only while the view exists.
        parkingViewModel.creditCard.observe(viewLifecycleOwner, this::storeCreditCardSession)
    }

    private fun resetPaymentBlocksAndData() {
        binding.paymentblock1.layoutPaymentBlock.visibility = View.GONE
        binding.paymentblock2.layoutPaymentBlock.visibility = View.GONE
        binding.paymentblock3.layoutPaymentBlock.visibility = View.GONE
        binding.paymentblock4.layoutPaymentBlock.visibility = View.GONE
        binding.paymentblock5.layoutPaymentBlock.visibility = View.GONE
        binding.paymentblock6.layoutPaymentBlock.visibility = View.GONE
    }

    /**
     * Formats with two decimals in the default locale, e.g. 12.5 and "EUR" become "12.50 EUR" (or
     * "12,50 EUR" in a German locale); null clears the text.
     */
    private fun setAmount(amount: Double?, currency: String) {
        if (amount == null) {
            binding.tvAmount.text = ""
        } else {
            val text = "${String.format("%.2f", amount)} $currency"
            binding.tvAmount.text = text
        }
    }

    private fun setupBindings() {
        // The currency comes from the device's default locale, not from the transaction.
        val localCurrencyCode = Currency.getInstance(Locale.getDefault()).currencyCode
        setAmount(null, localCurrencyCode)
        bindingHeader = binding.layoutBlobs
        paymentBlock1 = binding.paymentblock1
        paymentBlock2 = binding.paymentblock2
        paymentBlock3 = binding.paymentblock3
        paymentBlock4 = binding.paymentblock4
        paymentBlock5 = binding.paymentblock5
        paymentBlock6 = binding.paymentblock6
        paymentBlockAnonCreditCard = binding.paymentblockAnonCreditCard
        // Click targets are method references; each handler reads parenAct, which onViewCreated
        // assigns right after this call, before any click can happen.
        bindingHeader.btnBack.setOnClickListener(this::onBackClicked)
        binding.btnPay.setOnClickListener(this::onPayWithCardClicked)
        binding.btnPayAnon.setOnClickListener(this::onPayAnonClicked)
        binding.cbAccept.setOnCheckedChangeListener(this::onEmailCheckChanged)
    }

    private fun setupVM() {
        // Five observers map the view model's streams to their handlers; LiveData delivers to them
        // only once the view lifecycle is started, which is after onViewCreated has set isLoggedIn
        // and transactionId.
        paymentViewModel.transaction.observe(viewLifecycleOwner, this::onTransactionChanged)
        paymentViewModel.paymentUser.observe(viewLifecycleOwner, this::handlePaymentUserResult)
        paymentViewModel.paymentAnonCreditcard.observe(
            viewLifecycleOwner,
            this::handleAnonCreditCardResult
        )
        paymentViewModel.creditCard.observe(viewLifecycleOwner, this::handleCreditCardResult)
        paymentViewModel.creditCardUpdate.observe(
            viewLifecycleOwner,
            this::handleCreditCardUpdateResult
        )
    }

    // Open PaymentProviderWebActivity, or finish directly for payment types without a web flow
    private fun startPayment(
        url: String?,
        postdata: String?,
        pptoken: String?,
        paymenttype: String?,
        paidButNoTicket: Boolean
    ) {
        // These three payment type codes have no web step and go straight to the finish screen
        // with the given flag; every other type opens PaymentProviderWebActivity.
        if (paymenttype == PaymentHelper.PAYMENTTYPETYPE.SEPA.code || paymenttype == PaymentHelper.PAYMENTTYPETYPE.NACHNAHME.code || paymenttype == PaymentHelper.PAYMENTTYPETYPE.RECHNUNG.code) {
            navigateToFinish(paidButNoTicket)
        } else {
            val intent = Intent(requireActivity(), PaymentProviderWebActivity::class.java).apply {
                // The web activity reads url, optional postdata and optional pptoken; callers pass
                // transactionId as pptoken.
                putExtra("url", url)
                if (postdata != null) putExtra("postdata", postdata)
                if (pptoken != null) putExtra("pptoken", pptoken)
            }
            // The outcome comes back in onActivityResult under REQUESTCODEPAYMENT.
            startActivityForResult(intent, REQUESTCODEPAYMENT)
        }
    }

    // navigate back to the summary screen
    override fun goBack() {
        // Drops any anonymous card and the shared card before returning, so the summary screen
        // starts without a selected card.
        anonCreditCardSession = null
        parkingViewModel.creditCard.postValue(null)
        parkingViewModel.currentScreen.postValue(PaymentScreen.SUMMARY)
        findNavController().popBackStack(R.id.fragmentParkingSummary, false)
    }

    // Handles PaymentProviderWebActivity results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stays true unless the payment succeeded; a true value triggers a refetch at the end, but
        // only when an anonymous card is pending.
        var fetchTransaction = true
        val bundle = data?.extras

        if (requestCode == REQUESTCODEPAYMENT && resultCode == REQUESTCODECREDITCARDERROR) {
            // The error code must be present: the cast to Int throws on null. A timeout code still
            // counts as paid and goes to finish with paidButNoTicket true.
            val result = bundle?.getSerializable("errorcode") as Int
            if (result == PaymentProviderWebActivity.timeoutErrorCode) {
                navigateToFinish(true)
            } else {
                // Other codes are appended to the message, e.g. code 42 shows the generic failure
                // text followed by " (42)".
                val text =
                    PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success) + " ($result)"
                showWarningSnackBar(
                    requireActivity(),
                    FragmentParkingPay::class.java.simpleName,
                    text
                )
            }
        } else if (requestCode == REQUESTCODEPAYMENT && bundle != null) {
            // A missing or wrongly typed result yields null through the safe cast and gets the
            // same generic warning as an unsuccessful payment.
            val paymentResult =
                bundle.getSerializable("result") as? PaymentStatusResult
            if (paymentResult != null) {
                if (paymentResult.success) {
                    fetchTransaction = false
                    navigateToFinish(false)
                } else {
                    showWarningSnackBar(
                        requireActivity(), FragmentParkingPay::class.java.simpleName,
                        PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success)
                    )
                }
            } else {
                showWarningSnackBar(
                    requireActivity(),
                    FragmentParkingPay::class.java.simpleName,
                    PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success)
                )
            }
        } else if (requestCode == REQUESTCODEPAYMENT) {
            // Returned without extras, e.g. when the user leaves the web activity; card payments
            // get a card-validation message instead of the generic one.
            parenAct.enableProgressbar(false)
            var text = PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_no_success)
            if (selectedPaymentType == PaymentHelper.PAYMENTTYPETYPE.KREDITKARTE) {
                text = PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_error_pay_validation_cc)
            }
            showWarningSnackBar(
                requireActivity(),
                FragmentParkingPay::class.java.simpleName,
                text
            )
        }

        // After any outcome other than success, including other request codes, a pending anonymous
        // card causes a refetch and is dropped together with the shared card.
        if (fetchTransaction && anonCreditCardSession != null) {
            paymentViewModel.fetchTransaction(transactionId)
            anonCreditCardSession = null
            parkingViewModel.creditCard.postValue(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the progress bar whenever the screen comes back, for example after the web
        // activity closes.
        parenAct.enableProgressbar(false)
    }

    // Initialize binding, shared parking viewmodel, payment viewmodel, etc
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header differs by flow type: arena tickets use the parking title, every other flow
        // the arena card title.
        if (parkingViewModel.flowType.value.equals(PaymentFlowType.ARENATICKET)) {
            BlobHeaderHelper.setupHeader(
                requireActivity(),
                binding.layoutBlobs.progressHeaderViewContainer,
                4,
                4,
                binding.layoutBlobs.blobHeaderTitle,
                R.string.key_park_header_title
            )
        } else {
            BlobHeaderHelper.setupHeader(
                requireActivity(),
                binding.layoutBlobs.progressHeaderViewContainer,
                3,
                3,
                binding.layoutBlobs.blobHeaderTitle,
                R.string.key_arenacard_header_title
            )
        }
        // Obtained from the activity so the same instance survives this fragment and is shared
        // with other screens.
        paymentViewModel = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
        parkingViewModel.currentScreen.postValue(PaymentScreen.PAYMENT)
        binding.tvAccept.text = PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_park_pay_accept)
        setupBindings()
        // Assigned before observeCreditCard and setupVM, whose handlers call
        // parenAct.enableProgressbar.
        parenAct = requireActivity() as PaymentMainActivity
        parenAct.enableProgressbar(true)
        observeCreditCard()
        setupVM()
        // Read before the fetch below and before any observer runs, since onTransactionChanged
        // compares each transaction against this id.
        transactionId = "${parkingViewModel.transactionId.value}"
        paymentViewModel.fetchTransaction(transactionId)
        // The cast throws if the loggedIn value is null.
        isLoggedIn = parkingViewModel.loggedIn.value as Boolean
        if (isLoggedIn) {
            // The stored card is tied to this transaction id before it can be used in a
            // CreditCardPaymentRequest.
            creditCardSession = CreditCardHelper.loadCreditCard(requireActivity())
            creditCardSession?.setTransactionId(transactionId)
            binding.tlEmailAddress.visibility = View.VISIBLE
            binding.tlEmailAddress.hint = PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_park_pay_email)
            binding.etEmailAddress.setText(CreditCardHelper.loadEmail(requireActivity()))
            binding.tlEmailAddress.error =
                PaymentSettings.PaymentLocalizer.getLocalizedString(R.string.key_park_pay_email_needed)
            // The email-needed error is shown from the start only when no email has been saved
            // yet.
            binding.tlEmailAddress.isErrorEnabled = CreditCardHelper.loadEmail(requireActivity()).isNullOrEmpty()
            binding.etEmailAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit re-evaluates the checkbox with the same rule as the
                    // selectedPaymentType observer, and shows the error while the address is
                    // invalid.
                    binding.cbAccept.isEnabled =
                        isEmailValid("$s") && selectedPaymentType != PaymentHelper.PAYMENTTYPETYPE.NOTSELECTED
                    binding.tlEmailAddress.isErrorEnabled = !isEmailValid("$s")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
        with(ViewVisibilityExtensions) {
            // The name hint and name are shown only for anonymous users.
            binding.tvNameHint.visibleOrGone(!isLoggedIn, false)
            binding.tvName.visibleOrGone(!isLoggedIn, false)
        }
    }
}
