/*
 * Runs the payment step of a checkout. It loads the transaction details for a payment token held
 * in the shared view model, shows up to six payment-type cards built from them, lets the user pick
 * one and starts the matching route. Anonymous users type an email and pay with a card read from
 * local storage. Logged-in users may first create or update a card before a PaymentUser request is
 * sent. Observers on PaymentViewModel react to each server reply by launching
 * PaymentProviderWebActivity for a result, navigating to a finish screen, or showing a warning
 * snackbar. The fields for selected type, anonymity, pending cards and back-navigation are read
 * and written across all these callbacks, so changing one path usually affects the others.
 */
package de.dradatec.arenaapp.android.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.bumptech.glide.Glide
import com.google.gson.internal.LinkedTreeMap
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.activity.viewmodel.ARENACARDPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTLANE
import de.dradatec.arenaapp.android.activity.viewmodel.PAYMENTPROGRESS
import de.dradatec.arenaapp.android.activity.viewmodel.SharedAppViewModel
import de.dradatec.arenaapp.android.arenacard.viewmodel.SharedArenaCardViewModel
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.custom.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.formatStringToCreditCardFormat
import de.dradatec.arenaapp.android.custom.helper.LayoutHelper
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.custom.readCreditCard
import de.dradatec.arenaapp.android.custom.readEmail
import de.dradatec.arenaapp.android.custom.saveCreditCard
import de.dradatec.arenaapp.android.custom.saveEmail
import de.dradatec.arenaapp.android.custom.snackbar.showWarningSnackBar
import de.dradatec.arenaapp.android.data.modelpayment.BrowserInfo
import de.dradatec.arenaapp.android.data.modelpayment.CreditCard
import de.dradatec.arenaapp.android.data.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.arenaapp.android.data.modelpayment.PaymentCheck
import de.dradatec.arenaapp.android.data.modelpayment.PaymentType
import de.dradatec.arenaapp.android.data.modelpayment.PaymentUser
import de.dradatec.arenaapp.android.data.modelpayment.ResponsePayment
import de.dradatec.arenaapp.android.data.modelpayment.TransactionDetails
import de.dradatec.arenaapp.android.databinding.FragmentParkingPayBinding
import de.dradatec.arenaapp.android.databinding.LayoutParkBlobsBinding
import de.dradatec.arenaapp.android.databinding.LayoutPaymenttypeBinding
import de.dradatec.arenaapp.android.parking.viewmodel.PaymentViewModel
import de.dradatec.arenaapp.android.payment.PaymentHelper.PAYMENTTYPETYPE
import java.net.URLEncoder
import java.util.Currency
import java.util.Locale
import kotlin.properties.Delegates

/**
 * The base-class constructor inflates fragment_parking_pay, and the binding below is built from
 * that view, so nothing that touches binding may run before onViewCreated.
 */
class FragmentParkingPay : BaseFragmentBackStack(R.layout.fragment_parking_pay) {

    /**
     * Set in onViewCreated from an activity-scoped provider, so the same instance and its LiveData
     * values are shared with the other fragments of the activity. Using it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var bindingHeader: LayoutParkBlobsBinding
    /**
     * Blocks 1 to 6 are assigned in setupBindings. Block N always renders paymentTypes[N-1] in
     * showPayment, so their order follows the server list.
     */
    private lateinit var paymentBlock1: LayoutPaymenttypeBinding
    private lateinit var paymentBlock2: LayoutPaymenttypeBinding
    private lateinit var paymentBlock3: LayoutPaymenttypeBinding
    private lateinit var paymentBlock4: LayoutPaymenttypeBinding
    private lateinit var paymentBlock5: LayoutPaymenttypeBinding
    private lateinit var paymentBlock6: LayoutPaymenttypeBinding
    private lateinit var paymentBlockAnonCreditCard: LayoutPaymenttypeBinding

    /**
     * Internal so that PaymentSepa and PaymentPaypal, which receive this fragment, can reach its
     * views.
     */
    internal val binding: FragmentParkingPayBinding by viewBinding(FragmentParkingPayBinding::bind)
    private val sharedViewModel: SharedAppViewModel by activityViewModels()
    private val sharedArenaCardModel: SharedArenaCardViewModel by activityViewModels()

    /**
     * Last non-null transaction from paymentViewModel.transaction. The pay buttons read its
     * summary amount, the AGB button reads its agbUrl, and startPaymentProcess reads its first
     * payment type's preset.
     */
    private var currentTransactionDetails: TransactionDetails? = null
    /**
     * Card the logged-in user entered on the add-card screen, delivered through
     * sharedViewModel.newCreditCard. It is cleared on goBack, on failed payment replies and on any
     * non-successful web result, each time together with the shared value.
     */
    private var newCreditCardToAdd: CreditCard? = null
    /**
     * Card used by the anonymous flow. It is filled from readCreditCard in onViewCreated, or later
     * by observeCreditCard when the add-card screen posts one.
     */
    private var anonymousCreditCard: CreditCard? = null
    /**
     * The last PaymentUser built in startPaymentProcess. The create and update card observers send
     * it only after the card was saved, which keeps card saving ahead of the pay request.
     */
    private var payload: PaymentUser? = null
    /**
     * Fee of the payment type last tapped, added to the summary amount in showUserData. For
     * example, amount 20.0 and fee 0.5 display as 20.50 plus the currency.
     */
    private var fee: Double = 0.0
    /**
     * Starts as true, then is overwritten in onViewCreated from sharedViewModel.paymentAnonymous
     * and again by every transaction emission from its anonymous flag.
     */
    internal var anonymousPayment = true
    /**
     * Stays empty until onViewCreated reads it. It is sent with every request and compared against
     * the transaction's ppToken to ignore details for another payment.
     */
    private var paymentToken = ""
    /**
     * Index from findBlockToSelect, or -1 when no block is preselected. showPayment sets it before
     * any block is built, because layoutCreditCard reads it while initBlock runs.
     */
    private var preSelectBlockIndex = -1

    /**
     * Runs after every assignment. The email TextWatcher in onViewCreated checks the same two
     * conditions, so whichever of email or type changes last decides the switch state. In the
     * logged-in flow this observer leaves the switch alone.
     */
    private var selectedPaymentType by Delegates.observable(PAYMENTTYPETYPE.NOTSELECTED) { _, _, newValue ->
        // the legal switch is only usable once a payment type is chosen
        if (anonymousPayment) {
            binding.switchLegal1.setEnabled(
                isEmailValid(binding.tiEmailAddress.text.toString())
                        && newValue != PAYMENTTYPETYPE.NOTSELECTED
            )
        }
    }
    /**
     * False from a tap on btnPay until a reply, a failure or onActivityResult sets it back. While
     * it is false, goBack does nothing at all.
     */
    private var goingBackIsAllowed = true

    /**
     * Picks which block to preselect from the presets. A preset with a non-null number always
     * takes its index, and later ones win. An iban preset claims its index only if nothing was
     * chosen yet. For example, [SEPA with iban, KREDITKARTE with number] gives 0 after the first
     * entry and then 1.
     */
    private fun findBlockToSelect(pt: List<PaymentType>?): Int {
        var blockIndex = -1
        // Presets are read as LinkedTreeMap, the type Gson uses for untyped JSON objects. A preset
        // of any other runtime type makes the cast throw.
        pt?.forEachIndexed { index, it ->
            val preset = it.preset as LinkedTreeMap<*, *>?
            preset?.also { p ->
                if (p.containsKey("number") && p["number"] != null) blockIndex = index
                if (p.containsKey("iban") && p["iban"] != null) blockIndex =
                    if (blockIndex == -1) index else blockIndex
                // This runs last inside each entry that has a preset. Once a new card is pending,
                // the final preset entry resets the result to 0, so the result is 0 whenever any
                // preset exists.
                if (newCreditCardToAdd != null) blockIndex = 0
            }
        }
        // Stays -1 for a null or empty list, or when no entry has a preset.
        return blockIndex
    }

    /**
     * Shows and wires one card for a payment type. Keys that isValidPaymentType rejects, and SEPA
     * without a preset, return early and leave the block hidden as resetPaymentBlocksAndData set
     * it.
     */
    private fun initBlock(block: LayoutPaymenttypeBinding, type: PaymentType?) {
        if (PAYMENTTYPETYPE.NOTSELECTED.isValidPaymentType(type?.key)) {

            if (type?.key == PAYMENTTYPETYPE.SEPA.key && type.preset == null) return

            with(block.cvPayment) { visibility = View.VISIBLE }

            block.tvPaymentTypeTitle.text = type?.name

            // A tap on the card outside the blob only acts in the anonymous flow without a card,
            // by opening the add-card screen.
            block.cvPayment.setOnClickListener {
                if (anonymousPayment && anonymousCreditCard == null) {
                    findNavController().navigate(R.id.fragmentPaymentAddCreditcard)
                }
            }

            // This is the selection handler. Besides user taps, showPayment, layoutCreditCard and
            // onViewCreated trigger it through performClick to preselect a block.
            block.layoutBlobContainer.setOnClickListener {
                // Keys with no matching enum fall back to NOTSELECTED, which keeps the legal
                // switch disabled in the anonymous flow.
                selectedPaymentType =
                    PAYMENTTYPETYPE.NOTSELECTED.getTypeForKey(type!!.key) ?: PAYMENTTYPETYPE.NOTSELECTED

                selectPayment(block)

                // Set before showUserData so that the redrawn amount already includes this type's
                // fee.
                fee = type.fee

                showUserData(currentTransactionDetails)

                when (selectedPaymentType) {
                    PAYMENTTYPETYPE.PAYPAL -> {
                        togglePaypalbutton(true)
                        preparePaypalPayment()
                    }
                    PAYMENTTYPETYPE.KREDITKARTE -> {
                        togglePaypalbutton(false)
                        // no card available yet: open the add-card screen
                        if (anonymousPayment && anonymousCreditCard == null) {
                            findNavController().navigate(R.id.fragmentPaymentAddCreditcard)
                        }

                        // Logged-in users are sent to add a card only when the server has no
                        // stored card for this type and none is pending.
                        if (!anonymousPayment && type.preset == null && newCreditCardToAdd == null) {
                            findNavController().navigate(R.id.fragmentPaymentAddCreditcard)
                        }
                    }
                    else -> {
                        togglePaypalbutton(false)
                    }
                }
            }

            // Always opens the add-card screen. layoutCreditCard decides whether the icon is
            // visible through its editable flag.
            block.ivEdit.setOnClickListener {
                findNavController().navigate(R.id.fragmentPaymentAddCreditcard)
            }

            val preset = type?.preset as LinkedTreeMap<*, *>?

            when (PAYMENTTYPETYPE.NOTSELECTED.getTypeForKey(type!!.key)) {
                PAYMENTTYPETYPE.KREDITKARTE -> {
                    Glide.with(requireActivity()).load(R.drawable.ic_payment_creditcard)
                        .into(block.ivCardType)

                    if (preset != null) {
                        // Precondition for a KREDITKARTE preset: a nested validity map, and
                        // number, type, month and year held as strings, otherwise the casts throw.
                        val validity = preset["validity"] as LinkedTreeMap<*, *>
                        val card = CreditCard(
                            preset["number"] as String,
                            "",
                            preset["type"] as String,
                            "", "",
                            validity["month"] as String,
                            validity["year"] as String,
                            null
                        )

                        // A pending new card replaces the stored preset in the display and stays
                        // editable. The stored card is shown read-only.
                        if (newCreditCardToAdd != null) {
                            layoutCreditCard(block, newCreditCardToAdd, true)
                        } else {
                            layoutCreditCard(block, card, false)
                        }
                    } else {
                        // anon
                        if (anonymousPayment && anonymousCreditCard != null) {
                            // Anonymous flow: the card read from storage or just entered is shown
                            // as editable.
                            layoutCreditCard(block, anonymousCreditCard, true)
                            // angemeldet und eine neue Karte hinzugefuegt.
                        } else if (!anonymousPayment && newCreditCardToAdd != null) {
                            layoutCreditCard(block, newCreditCardToAdd, true)
                        }
                    }
                }
                PAYMENTTYPETYPE.PAYPAL -> {
                    Glide.with(requireActivity()).load(R.drawable.ic_payment_paypal)
                        .into(block.ivCardType)
                }
                // A SEPA block with a preset shows the holder on the first line and "iban | bic"
                // on the second. A missing key prints as "null" through toString.
                PAYMENTTYPETYPE.SEPA -> {
                    preset?.also { p ->
                        with(block.tvCardDesc01) { visibility = View.VISIBLE }
                        with(block.tvCardDesc02) { visibility = View.VISIBLE }

                        val name = p["holder"].toString()
                        val iban = "${p["iban"]} | ${p["bic"]}"

                        block.tvCardDesc01.text = name
                        block.tvCardDesc02.text = iban
                    }
                }
                else -> { /* ignore */
                }
            }
        }
    }

    /**
     * Fills a card block's text for one card and does nothing when the card is null.
     */
    private fun layoutCreditCard(lBlock: LayoutPaymenttypeBinding, lCC: CreditCard?, editable: Boolean) {
        lCC?.also { cc ->
            if (preSelectBlockIndex == -1 || preSelectBlockIndex == 0) {
                // When no block is preselected, or the card block is index 0, the block clicks
                // itself. That runs the selection handler, which sets type and fee, redraws the
                // amount and hides the PayPal button.
                lBlock.layoutBlobContainer.performClick()
            }

            // For example, cardType "visa" with month "03" and year "27" becomes "Visa - 03/27"
            // after capitalize, which only uppercases the first character.
            val validity = "${cc.cardType} - ${cc.validityMonth}/${cc.validityYear}"
            val ccNumber = formatStringToCreditCardFormat(cc.cardNumber)

            lBlock.tvCardDesc01.setVisibility(View.VISIBLE)
            lBlock.tvCardDesc02.setVisibility(View.VISIBLE)
            lBlock.ivEdit.visibleOrGone(editable, byInvisible = false)

            lBlock.tvCardDesc01.text = validity.capitalize()
            lBlock.tvCardDesc02.text = ccNumber

            // showUserData also writes tvName, from the person in the summary, so whichever runs
            // last decides what is shown.
            binding.tvName.text = cc.cardOwnerName

            // The info icon is only for logged-in users, and only for a stored card, which is not
            // editable. The dialog text is read once, when the block is laid out.
            if (!anonymousPayment) {
                lBlock.ivCCInfo.visibleOrGone(!editable, byInvisible = false)
                val text = ARENAAPP.localization.getValue(R.string.key_payment_cc_hint)
                lBlock.ivCCInfo.setOnClickListener {
                    val dialog = MaterialDialog(requireActivity())
                        .title(R.string.app_name)
                        .icon(R.mipmap.ic_launcher)
                        .message(text = text)
                        .positiveButton(android.R.string.ok) {
                            it.dismiss()
                        }
                    dialog.show()
                }
            }
        }
    }

    /**
     * In the anonymous flow without a stored card, the shared card is cleared so the card typed
     * for this payment does not carry over to the next one.
     */
    internal fun navigateToFinish(paidButNoTicket: Boolean) {
        if (anonymousPayment && readCreditCard() == null) sharedViewModel.newCreditCard.postValue(null)

        // Set synchronously with value rather than postValue, so the finish screen reads it as
        // soon as it is shown.
        sharedViewModel.paymentPaidNoTicket.value = paidButNoTicket

        if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET) {
            // Pops back to parkingFragment, keeping it, before pushing the finish screen, so back
            // from the finish screen lands on parking. A lane other than these two navigates
            // nowhere.
            findNavController().popBackStack(R.id.parkingFragment, false)
            findNavController().navigate(R.id.fragmentParkingFinish)
        } else if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENACARD) {
            // find dashboard...
            findNavController().popBackStack(R.id.fragmentArenaCardDashboard, false)
            findNavController().navigate(R.id.fragmentArenaCardFinish)
        }
    }

    /**
     * Routes each posted card by the value of anonymousPayment at the time of emission. A card
     * posted before the transaction updates that flag lands in the field chosen by the shared
     * value.
     */
    private fun observeCreditCard() {
        sharedViewModel.newCreditCard.observe(viewLifecycleOwner) {
            if (anonymousPayment) anonymousCreditCard = it else newCreditCardToAdd = it
        }
    }

    /**
     * Requests a client token and stores it in the shared view model, where btnPaypal later reads
     * it. The spinner stops on any emission, including a null token.
     */
    private fun preparePaypalPayment() {
        startLoadingAnimation(true)

        paymentViewModel.clientToken.observe(viewLifecycleOwner) {
            it?.token?.also { token ->
                sharedViewModel.paypalClientToken.postValue(token)
            }

            startLoadingAnimation(false)
        }

        // The fetch is issued after the observer is attached, so its reply is not missed.
        paymentViewModel.fetchClienttoken(paymentToken)
    }

    /**
     * Hides the six server-driven blocks so that payment types missing from a new transaction do
     * not stay on screen.
     */
    private fun resetPaymentBlocksAndData() {
        binding.paymentblock1.cvPayment.setVisibility(View.GONE)
        binding.paymentblock2.cvPayment.setVisibility(View.GONE)
        binding.paymentblock3.cvPayment.setVisibility(View.GONE)
        binding.paymentblock4.cvPayment.setVisibility(View.GONE)
        binding.paymentblock5.cvPayment.setVisibility(View.GONE)
        binding.paymentblock6.cvPayment.setVisibility(View.GONE)
    }

    /**
     * Unselects every block first, so at most one blob shows as checked.
     */
    private fun selectPayment(block: LayoutPaymenttypeBinding) {
        unSelectAllPaymentBlocks()
        block.blob.visibleOrGone(false, byInvisible = false)
        block.blobChecked.visibleOrGone(true, byInvisible = true)
    }

    /**
     * String.format with no locale uses the default one. For example, 12.5 with "EUR" gives "12.50
     * EUR", or "12,50 EUR" in a German locale. A null amount clears the text.
     */
    private fun setAmount(amount: Double?, currency: String?) {
        binding.tvAmount.text = when (amount) {
            null -> ""
            else -> {
                val amountStr = String.format("%.2f", amount)
                "$amountStr $currency"
            }
        }
    }

    private fun setupBindings() {
        val currency = Currency.getInstance(Locale.getDefault()).currencyCode

        // defaults...
        setAmount(null, currency)

        // The included layouts are copied into fields that initBlock, showPayment and
        // selectPayment use.
        bindingHeader = binding.layoutBlobs
        paymentBlock1 = binding.paymentblock1
        paymentBlock2 = binding.paymentblock2
        paymentBlock3 = binding.paymentblock3
        paymentBlock4 = binding.paymentblock4
        paymentBlock5 = binding.paymentblock5
        paymentBlock6 = binding.paymentblock6
        paymentBlockAnonCreditCard = binding.paymentblockAnonCreditCard

        bindingHeader.btnBack.setOnClickListener {
            goBack()
        }

        binding.btnPay.setOnClickListener {
            // Blocks goBack while a payment is in flight. It is allowed again in onActivityResult
            // or when the request fails before the web activity starts.
            goingBackIsAllowed = false
            startLoadingAnimation(true)

            // sepa, nachnahme, rechnung --> immer hier draufdrucken
            if (selectedPaymentType == PAYMENTTYPETYPE.NACHNAHME
                || selectedPaymentType == PAYMENTTYPETYPE.RECHNUNG
                || selectedPaymentType == PAYMENTTYPETYPE.SEPA
            ) {

                // The email is saved before the handoff, so the next anonymous payment prefills it
                // through readEmail.
                val email = binding.tiEmailAddress.text.toString()
                saveEmail(email)

                // These three types skip the browser-info step. The completion callback finishes
                // without the paid-without-ticket flag.
                PaymentSepa().initWithContext(
                    this,
                    paymentToken,
                    email,
                    anonymousPayment,
                    selectedPaymentType
                ) {
                    navigateToFinish(false)
                }
            } else {
                // The other types first collect browser info from the view, then continue in
                // startPaymentProcess. This only happens while the fragment still has a view.
                view?.also {
                    PaymentHelper.getBrowserInfoForDevice(
                        it,
                        binding.root
                    ) { browserInfo ->
                        startPaymentProcess(browserInfo)
                    }
                }
            }
        }

        // This handler does anything only once preparePaypalPayment has stored a client token.
        binding.btnPaypal.setOnClickListener {
            startLoadingAnimation(true)

            try {
                (sharedViewModel.paypalClientToken.value as String?)?.also {
                    val email = binding.tiEmailAddress.text.toString()
                    saveEmail(email)
                    // The amount travels as text. A summary amount of 12.5 gives "12.5", and a
                    // missing summary gives the string "null".
                    val amount =
                        "${currentTransactionDetails?.summary?.amount}"
                    PaymentPaypal().initWithContext(
                        this,
                        it,
                        paymentToken,
                        email,
                        anonymousPayment,
                        amount
                    ) {
                        navigateToFinish(false)
                    }
                }
            } catch (e: InvalidArgumentException) {
                // The catch covers the InvalidArgumentException that the payment library may throw
                // while PaymentPaypal is set up.
                ARENAAPP.handleError(e)
            }
        }

        // The switch enables both buttons together. togglePaypalbutton decides which of them is
        // visible.
        binding.switchLegal1.setOnCheckedChangeListener { button, checked ->
            binding.btnPay.setEnabled(checked)
            binding.btnPaypal.setEnabled(checked)
        }
    }

    private fun setupVM() {
        // payment type und co.
        paymentViewModel.transaction.observe(viewLifecycleOwner) {
            if (it != null) {
                currentTransactionDetails = it
                // Transaction details for a different token, which the activity-scoped view model
                // may still hold, do not redraw the blocks.
                if (currentTransactionDetails?.ppToken == paymentToken) {
                    showPayment(currentTransactionDetails)
                    showUserData(currentTransactionDetails)
                }

                // The listener is attached again on each emission, and it reads the field when
                // tapped, so it always opens the latest terms URL.
                binding.btnAGB.setOnClickListener {
                    currentTransactionDetails?.also { t ->
                        t.agbUrl?.also { tmu ->
                            linkOut(requireActivity(), tmu) { }
                        }
                    }
                }

                // The server's anonymous flag overrides the value read in onViewCreated and is
                // pushed back to the shared model for other screens.
                anonymousPayment = it.anonymous
                sharedViewModel.paymentAnonymous.postValue(anonymousPayment)
                binding.tvName.visibleOrGone(!anonymousPayment, false)
                binding.tvNameHint.visibleOrGone(!anonymousPayment, false)

                // For this status, a transaction with no ppToken goes straight to the finish
                // screen.
                if (currentTransactionDetails?.status == "400.001") {
                    if (currentTransactionDetails?.ppToken.isNullOrEmpty()) {
                        navigateToFinish(false)
                    }
                }
            }
        }

        // an payment packen
        // hier ueber den observeable die url auswerten und ggf. weiterleiten...
        paymentViewModel.paymentUser.observe(viewLifecycleOwner) { idleWrapped ->
            // handle state
            if (idleWrapped?.idle == true) return@observe
            // Idle wrappers are skipped. Every other emission is reset in the view model before it
            // is handled.
            paymentViewModel.resetPayUser()

            // A null payload in a non-idle wrapper is treated as the service being unavailable.
            when (val response = idleWrapped?.data as ResponsePayment?) {
                null -> {
                    // error
                    goingBackIsAllowed = true
                    requireActivity().showWarningSnackBar(
                        FragmentParkingPay::class.java.simpleName,
                        ARENAAPP.localization.getValue(R.string.key_error_pay_service_unavailable)
                    )
                }
                else -> {
                    response.also { r ->
                        val paReq = r.paReq ?: ""
                        val termUrl = r.termUrl ?: ""
                        val md = r.md ?: ""
                        val ppUrl = r.url ?: ""
                        val isSuccess = r.success
                        val isTransactionSuccess = r.transactionSuccess

                        when {
                            r.acs -> {
                                // Builds a form-encoded POST body. URLEncoder turns spaces into
                                // "+" and "+" into "%2B", so a paReq of "a b" is sent as
                                // "PaReq=a+b".
                                val d = "PaReq=${URLEncoder.encode(paReq, "UTF-8")}" +
                                        "&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}" +
                                        "&MD=${URLEncoder.encode(md, "UTF-8")}"

                                startPayment(ppUrl, d, paymentToken, selectedPaymentType.key)
                            }
                            // With a URL: success starts the normal web payment, and failure with
                            // a successful transaction starts it with paidButNoTicket set.
                            // Otherwise the pending card is discarded and the transaction is
                            // fetched again so the blocks redraw from server data.
                            ppUrl.isNotEmpty() -> {
                                if (isSuccess) {
                                    startPayment(ppUrl, null, paymentToken, selectedPaymentType.key)
                                } else if (!isSuccess && isTransactionSuccess) {
                                    startPayment(
                                        ppUrl,
                                        null,
                                        paymentToken,
                                        selectedPaymentType.key, true
                                    )
                                } else {

                                    goingBackIsAllowed = true
                                    startLoadingAnimation(true)
                                    newCreditCardToAdd = null
                                    sharedViewModel.newCreditCard.postValue(null)
                                    paymentViewModel.fetchTransaction(paymentToken)

                                    requireActivity().showWarningSnackBar(
                                        FragmentParkingPay::class.java.simpleName,
                                        ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)
                                    )
                                }
                            }
                            else -> {
                                goingBackIsAllowed = true
                                requireActivity().showWarningSnackBar(
                                    FragmentParkingPay::class.java.simpleName,
                                    ARENAAPP.localization.getValue(R.string.key_error_pay_url_empty)
                                )
                            }
                        }
                    }
                }
            }
            startLoadingAnimation(false)
        }

        // Reply to the anonymous card payment. Unlike the user payment, it starts the web payment
        // whenever success is true, adding the encoded POST body only when acs is set.
        paymentViewModel.paymentAnonCreditcard.observe(viewLifecycleOwner) { idleWrapped ->
            // handle state
            if (idleWrapped?.idle == true) return@observe
            paymentViewModel.resetPayAnonCC()

            when (val response = idleWrapped?.data as ResponsePayment?) {
                null -> {
                    // error
                    goingBackIsAllowed = true
                    requireActivity().showWarningSnackBar(
                        FragmentParkingPay::class.java.simpleName,
                        ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)
                    )
                }
                else -> {
                    response.also { r ->
                        val isSuccess = r.success
                        val ppUrl = r.url ?: ""
                        var acsData: String? = null

                        if (r.acs) {
                            val paReq = r.paReq ?: ""
                            val termUrl = r.termUrl ?: ""
                            val md = r.md ?: ""

                            acsData = "PaReq=${URLEncoder.encode(paReq, "UTF-8")}" +
                                    "&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}" +
                                    "&MD=${URLEncoder.encode(md, "UTF-8")}"
                        }

                        // Passing selectedPaymentType.key means startPayment decides between the
                        // web activity and going straight to the finish screen.
                        if (isSuccess) {
                            startPayment(ppUrl, acsData, paymentToken, selectedPaymentType.key)
                        } else {
                            goingBackIsAllowed = true
                            startLoadingAnimation(true)
                            newCreditCardToAdd = null
                            sharedViewModel.newCreditCard.postValue(null)
                            paymentViewModel.fetchTransaction(paymentToken)

                            requireActivity().showWarningSnackBar(
                                FragmentParkingPay::class.java.simpleName,
                                ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)
                            )
                        }
                    }
                }
            }
            startLoadingAnimation(false)
        }

        // Result of creating a card. On success the locally saved card is cleared and the stored
        // payload is sent, so the payment only starts after the card exists on the server.
        paymentViewModel.creditCard.observe(viewLifecycleOwner) {
            when (it?.success) {
                true -> {
                    saveCreditCard(null)

                    payload?.also { p ->
                        paymentViewModel.initPayUser(p)
                    } ?: run {
                        // With no payload there is nothing to pay. A warning appears only when a
                        // new card was involved.
                        if (newCreditCardToAdd != null) {
                            requireActivity().showWarningSnackBar(
                                FragmentParkingPay::class.java.simpleName,
                                ARENAAPP.localization.getValue(R.string.key_error_pay_create_cc)
                            )
                        }
                    }
                }
                else -> {
                    // A null or failed reply unblocks back navigation. The snackbar only appears
                    // when a new card was being created.
                    goingBackIsAllowed = true
                    if (newCreditCardToAdd != null) {
                        requireActivity().showWarningSnackBar(
                            FragmentParkingPay::class.java.simpleName,
                            ARENAAPP.localization.getValue(R.string.key_error_pay_create_cc)
                        )
                    }
                }
            }

            startLoadingAnimation(false)
        }

        // Same flow as card creation, but it warns on every failed update and whenever no payload
        // is present.
        paymentViewModel.creditCardUpdate.observe(viewLifecycleOwner) {
            when (it?.success) {
                true -> {
                    saveCreditCard(null)

                    payload?.also { p ->
                        paymentViewModel.initPayUser(p)
                    } ?: run {
                        requireActivity().showWarningSnackBar(
                            FragmentParkingPay::class.java.simpleName,
                            ARENAAPP.localization.getValue(R.string.key_error_pay_update_cc)
                        )
                    }
                }
                else -> {
                    goingBackIsAllowed = true
                    requireActivity().showWarningSnackBar(
                        FragmentParkingPay::class.java.simpleName,
                        ARENAAPP.localization.getValue(R.string.key_error_pay_update_cc)
                    )
                }
            }

            startLoadingAnimation(false)
        }
    }

    /**
     * Rebuilds the blocks from one transaction. The preselect index is computed first because
     * initBlock, through layoutCreditCard, already reads it.
     */
    private fun showPayment(transactionDetails: TransactionDetails?) {
        resetPaymentBlocksAndData()

        preSelectBlockIndex = findBlockToSelect(transactionDetails?.paymentTypes)

        transactionDetails?.paymentTypes?.also {
            if (it.isNotEmpty()) {
                initBlock(paymentBlock1, it[0])
                // After the block is built, the preselected one is clicked. For example, an index
                // of 1 selects block 2 once its listener exists. A card block at index 0 may be
                // clicked twice, with the same result.
                if (preSelectBlockIndex == 0) paymentBlock1.layoutBlobContainer.performClick()
            }

            if (it.size > 1) {
                initBlock(paymentBlock2, it[1])
                if (preSelectBlockIndex == 1) paymentBlock2.layoutBlobContainer.performClick()
            }

            if (it.size > 2) {
                initBlock(paymentBlock3, it[2])
                if (preSelectBlockIndex == 2) paymentBlock3.layoutBlobContainer.performClick()
            }

            if (it.size > 3) {
                initBlock(paymentBlock4, it[3])
                if (preSelectBlockIndex == 3) paymentBlock4.layoutBlobContainer.performClick()
            }

            if (it.size > 4) {
                initBlock(paymentBlock5, it[4])
                if (preSelectBlockIndex == 4) paymentBlock5.layoutBlobContainer.performClick()
            }

            if (it.size > 5) {
                initBlock(paymentBlock6, it[5])
                if (preSelectBlockIndex == 5) paymentBlock6.layoutBlobContainer.performClick()
            }
        }

        // Only now does the container become visible and the spinner stop.
        binding.paymentContainer.setVisibility(View.VISIBLE)

        startLoadingAnimation(false)
    }

    /**
     * Writes the person's title, first and last name into tvName. Any null part prints as "null".
     */
    @SuppressLint("SetTextI18n")
    private fun showUserData(transactionDetails: TransactionDetails?) {
        transactionDetails?.also { td ->
            td.summary?.also { s ->
                binding.tvName.text = "${s.person?.title} ${s.person?.fist_name} ${s.person?.last_name}"
                binding.tvReceiver.text = s.fcb_merchant
                // Requires a non-null summary amount, otherwise the non-null assertion throws. For
                // example, 20.0 plus fee 0.5 gives setAmount(20.5, currency).
                setAmount((s.amount!! + fee), s.currency)
            }
        }
    }

    /**
     * The work is posted to the UI thread, so LiveData callbacks and helper callbacks can call it
     * directly. requireActivity throws if the fragment is detached. layoutWait is only ever hidden
     * here.
     */
    private fun startLoadingAnimation(enable: Boolean) {
        requireActivity().runOnUiThread {
            // The global progress bar is driven only when the host is MainActivity.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).enableProgressbar(enable)
            }
            if (!enable) {
                binding.layoutWait.setVisibility(View.GONE)
            }
        }
    }

    /**
     * paidButNoTicket only applies to the direct branch. On the web branch, onActivityResult
     * decides it from the returned error code.
     */
    private fun startPayment(
        url: String,
        postdata: String?,
        pptoken: String?,
        paymenttype: String,
        paidButNoTicket: Boolean = false
    ) {
        if (paymenttype == PAYMENTTYPETYPE.SEPA.key ||
            paymenttype == PAYMENTTYPETYPE.NACHNAHME.key ||
            paymenttype == PAYMENTTYPETYPE.RECHNUNG.key
        ) {
            // Bei diesen Zahlungsarten gibt es kein Bestaetigungs check
            // daher auf Verdacht hin die Navigation ausloesen...
            navigateToFinish(paidButNoTicket)
        } else {
            // The web activity receives "url" and, when present, "postdata" and "pptoken". Its
            // result returns to onActivityResult under REQUESTCODEPAYMENT.
            val intent = Intent(requireActivity(), PaymentProviderWebActivity::class.java)
            intent.putExtra("url", url)
            postdata?.also { intent.putExtra("postdata", it) }
            pptoken?.also { intent.putExtra("pptoken", it) }
            startActivityForResult(intent, REQUESTCODEPAYMENT)
        }
    }

    /**
     * Sends the payment for the selected type after browser info is known. In the anonymous flow
     * only KREDITKARTE sends anything from here.
     */
    internal fun startPaymentProcess(browserInfo: BrowserInfo?) {
        if (anonymousPayment) {
            val email = binding.tiEmailAddress.text.toString()

            saveEmail(email)

            // No stored or entered card unblocks back navigation, stops the spinner and warns, so
            // the user can choose again.
            if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE) {
                anonymousCreditCard?.also {
                    val card = PaymentAnonymousCreditCard(
                        creditCard = it, email = email,
                        ppToken = paymentToken, paymentType = selectedPaymentType.key,
                        browserInfo = browserInfo, isApp = true
                    )
                    paymentViewModel.initPayAnonCreditcard(card)
                } ?: run {
                    goingBackIsAllowed = true
                    startLoadingAnimation(false)

                    requireActivity().showWarningSnackBar(
                        FragmentParkingPay::class.java.simpleName,
                        ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)
                    )
                }
            }
        } else {
            val newPayload = PaymentUser(
                selectedPaymentType.key,
                paymentToken,
                isApp = true,
                browserInfo = browserInfo
            )

            // Stored so that the card observers can send it once the card save succeeds.
            payload = newPayload

            // wenn vorhanden die neue Karte zuerst speichern, dann wird in der VM prozessiert...
            if (newCreditCardToAdd != null) {
                // Whether to update or create depends on the first payment type having a preset,
                // whichever block is selected.
                val hasValidityPreset =
                    currentTransactionDetails?.paymentTypes?.getOrNull(0)?.preset != null

                newCreditCardToAdd!!.browserInfo = browserInfo

                if (hasValidityPreset) {
                    paymentViewModel.updateCreditCard(newCreditCardToAdd!!)
                } else {
                    paymentViewModel.createCreditCard(newCreditCardToAdd!!)
                }
            } else if (anonymousCreditCard != null) {
                // A logged-in user who still holds an anonymous card gets it updated first. The
                // card observer then sends the payload.
                paymentViewModel.updateCreditCard(anonymousCreditCard!!)
            } else {
                newPayload?.also { p ->
                    paymentViewModel.initPayUser(p)
                }
            }
        }
    }

    /**
     * Passing byInvisible as true keeps the space of the hidden button, so the layout does not
     * jump when switching.
     */
    private fun togglePaypalbutton(show: Boolean) {
        binding.btnPay.visibleOrGone(!show, true)
        binding.btnPaypal.visibleOrGone(show, true)
    }

    /**
     * Resets every block to unchecked by walking two levels: each ViewGroup child of
     * paymentContainer and that child's children, each cast to CardView.
     */
    private fun unSelectAllPaymentBlocks() {
        try {
            with(binding.paymentContainer) {
                for (i in 0 until this.childCount) {
                    with(getChildAt(i)) {
                        if (this is ViewGroup) {
                            for (k in 0 until this.childCount) {
                                (this[k] as CardView).apply {
                                    findViewById<ImageView>(R.id.blob).apply {
                                        visibleOrGone(
                                            true,
                                            byInvisible = true
                                        )
                                    }
                                    findViewById<ImageView>(R.id.blobChecked).apply {
                                        visibleOrGone(
                                            false,
                                            byInvisible = false
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ARENAAPP.handleError(e)
        }
    }

    /**
     * Handles both the header back button and the base class's back handling. It does nothing
     * while a payment is in flight.
     */
    override fun goBack() {
        if (goingBackIsAllowed) {
            newCreditCardToAdd = null
            sharedViewModel.newCreditCard.postValue(null)

            // Returns to the screen before payment for the current lane and resets that lane's
            // progress marker. A lane other than these two only clears the card.
            if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET) {
                sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.SUMMARY)
                findNavController().popBackStack(R.id.fragmentParkingSummary, false)
            } else if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENACARD) {
                sharedViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.LOGIN)
                findNavController().popBackStack(R.id.fragmentArenaCardCharge, false)
            }
        }
    }

    /**
     * The first value is the request code for the web activity. The second is compared against
     * resultCode, so the web activity must return exactly that value to report an error code.
     */
    val REQUESTCODEPAYMENT = 6060
    val REQUESTCODECREDITCARDERROR = 6070

    /**
     * The cases run in order: error result first, then any result with extras, then any other
     * result for this request, such as one with no data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val extras = data?.extras
        // Stays true unless the payment succeeded. It makes the code at the end drop a pending new
        // card and refetch the transaction.
        var resetToOldCreditCard = true

        // Re-enables back navigation that btnPay turned off. Failed requests that never start the
        // web activity also set it back to true.
        goingBackIsAllowed = true

        when {
            requestCode == REQUESTCODEPAYMENT && resultCode == REQUESTCODECREDITCARDERROR -> {
                // Precondition: an error result must carry "errorcode", because the cast to Int
                // throws when it is missing.
                val error = extras?.getSerializable("errorcode") as Int

                if (error == PaymentProviderWebActivity.ERRORCODE_PAID_NO_TICKET) {
                    navigateToFinish(true)
                } else {
                    // For example, error 12 appends " (12)" to the localized no-success text.
                    val errText = " ($error)"
                    // falsche Kreditkartendaten...
                    val msg =
                        ARENAAPP.localization.getValue(R.string.key_error_pay_no_success) + errText

                    requireActivity().showWarningSnackBar(
                        FragmentParkingPay::class.java.simpleName,
                        msg
                    )
                }
            }
            requestCode == REQUESTCODEPAYMENT && extras != null -> {
                // A missing or differently typed result yields null through the safe cast and
                // falls to the generic warning.
                val result = extras.getSerializable("result") as? PaymentCheck

                if (result != null) {
                    if (result.success) {
                        navigateToFinish(false)
                        resetToOldCreditCard = false
                    } else {
                        requireActivity().showWarningSnackBar(
                            FragmentParkingPay::class.java.simpleName,
                            ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)
                        )
                    }
                } else {
                    requireActivity().showWarningSnackBar(
                        FragmentParkingPay::class.java.simpleName,
                        ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)
                    )
                }
            }
            requestCode == REQUESTCODEPAYMENT -> {
                // irgendwas ging schief...
                startLoadingAnimation(false)

                var msg =
                    ARENAAPP.localization.getValue(R.string.key_error_pay_no_success)

                // For a card payment without extras, the message points to card validation
                // instead.
                if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE) {
                    msg =
                        ARENAAPP.localization.getValue(R.string.key_error_pay_validation_cc)
                }

                requireActivity().showWarningSnackBar(FragmentParkingPay::class.java.simpleName, msg)
            }
        }

        // After any non-successful result, the pending card is dropped and the transaction is
        // fetched again, so the blocks show the server's stored card.
        if (resetToOldCreditCard && newCreditCardToAdd != null) {
            paymentViewModel.fetchTransaction(paymentToken)
            newCreditCardToAdd = null
            sharedViewModel.newCreditCard.postValue(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startLoadingAnimation(true)

        if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET) {
            LayoutHelper.addBlobHeaderToLayout(
                requireActivity(),
                binding.layoutBlobs.progressHeaderViewContainer, 4, 4,
                binding.layoutBlobs.blobHeaderTitle, R.string.key_park_header_title
            )
        } else {
            LayoutHelper.addBlobHeaderToLayout(
                requireActivity(),
                binding.layoutBlobs.progressHeaderViewContainer, 3, 3,
                binding.layoutBlobs.blobHeaderTitle, R.string.key_arenacard_header_title
            )
        }

        // Activity-scoped, so replies already held from earlier screens may be delivered to the
        // observers in setupVM.
        paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)

        if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET) {
            sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.PAYMENT)
        } else if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENACARD) {
            sharedViewModel.arenacardProgress.postValue(ARENACARDPROGRESS.PAYMENT)
        }

        if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET) {
            binding.tvAGBAccept.text = ARENAAPP.localization
                .getValue(R.string.key_park_pay_accept)
        } else if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENACARD) {
            binding.tvAGBAccept.text = ARENAAPP.localization
                .getValue(R.string.key_arenacard_pay_accept)
        }

        // setupBindings runs first because the transaction observer reaches the block fields
        // through showPayment, and those are lateinit.
        setupBindings()
        observeCreditCard()
        setupVM()

        // A missing token becomes "", which the branch below treats as nothing to pay.
        paymentToken = sharedViewModel.paymentToken.value as String? ?: ""

        // With no token, the spinner is stopped directly. The screen moves to the finish screen
        // for a free ticket, otherwise back to parking.
        if (paymentToken.isEmpty()) {
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).enableProgressbar(false)
            }

            val hasFreeTicket = sharedViewModel.paymentFreeTicketAvailable.value as Boolean?

            if (hasFreeTicket == true) {
                navigateToFinish(false)
            } else {
                findNavController().navigate(R.id.parkingFragment)
            }
        } else {
            paymentViewModel.fetchTransaction(paymentToken)

            // Precondition when a token exists: paymentAnonymous must already hold a Boolean, or
            // this cast throws.
            anonymousPayment =
                sharedViewModel.paymentAnonymous.value as Boolean

            if (anonymousPayment) {
                // The stored card is tied to the current token before any request uses it.
                anonymousCreditCard = readCreditCard()?.also { it.ppToken = paymentToken }

                anonymousCreditCard?.also {
                    // Selecting block 1 only has an effect once initBlock has attached its
                    // listener.
                    binding.paymentblock1.layoutBlobContainer.performClick()
                }

                binding.tlEmailAddress.setVisibility(View.VISIBLE)
                binding.tlEmailAddress.setHint(
                    ARENAAPP.localization
                        .getValue(R.string.key_park_pay_email)
                )
                binding.tiEmailAddress.setText(readEmail())
                binding.tlEmailAddress.setError(
                    ARENAAPP.localization
                        .getValue(R.string.key_park_pay_email_needed)
                )
                // The error shows at first only when no email was stored. After that the watcher
                // turns it on or off as the text is valid or not.
                binding.tlEmailAddress.setErrorEnabled(readEmail().isNullOrEmpty())
                // On every edit it checks again whether the legal switch may be enabled, using the
                // same rule as the selectedPaymentType observer.
                binding.tiEmailAddress.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        binding.switchLegal1.setEnabled(
                            isEmailValid(s.toString())
                                    && selectedPaymentType != PAYMENTTYPETYPE.NOTSELECTED
                        )
                        binding.tlEmailAddress.setErrorEnabled(!isEmailValid(s.toString()))
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }

            // The name rows are hidden for anonymous users. The transaction observer sets them
            // again from the server's flag.
            binding.tvNameHint.visibleOrGone(!anonymousPayment, false)
            binding.tvName.visibleOrGone(!anonymousPayment, false)
        }
    }
}
