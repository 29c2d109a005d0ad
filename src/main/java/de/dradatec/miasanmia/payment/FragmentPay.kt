/*
 * Runs the checkout screen for the parking, arena-ticket, arena-card and mobile-order lanes. It
 * reads the lane and payment token, fetches transaction details through PaymentViewModel, and
 * fills a container with selectable payment cards: legacy credit card, SEPA, and Adyen new card,
 * stored card or PayPal. It then sends the chosen method back through the view model. A response
 * either opens PaymentProviderWebActivity, whose result comes back to
 * startForResultPaymentProvider, or starts an Adyen action resolver; success ends in
 * navigateToFinish, which pops to a lane-specific start screen and opens its finish screen.
 * Mutable fields such as selectedPaymentType, paymentToken, anonymousPayment and the pMethod
 * objects are shared by all these callbacks, and paymentIsReady reads them to enable the pay
 * buttons. PayPal leaves the app and returns through an intent whose data path contains the
 * redirect path, and handlePaypalRedirect then restores the state persisted before leaving.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.adyen.checkout.core.api.Environment
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingPayBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.isOnBackStack
import de.dradatec.miasanmia.extensions.setSafeOnClickListener
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.parking.helper.PaymentHelper.PAYMENTTYPETYPE
import de.dradatec.miasanmia.parking.helper.PaymentSepa
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyen
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenAnon
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenPaypal
import de.dradatec.miasanmia.payment.adyencardviews.CardDefault
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.payment.helper.persistDataOnPaymentRedirect
import de.dradatec.miasanmia.payment.helper.readCreditCard
import de.dradatec.miasanmia.payment.helper.readEmail
import de.dradatec.miasanmia.payment.helper.restoreDataOnPaymentRedirect
import de.dradatec.miasanmia.payment.helper.saveCreditCard
import de.dradatec.miasanmia.payment.helper.saveEmail
import de.dradatec.miasanmia.payment.modeladyen.PMethod
import de.dradatec.miasanmia.payment.modeladyen.PMethodNewCard
import de.dradatec.miasanmia.payment.modeladyen.PMethodPayPal
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenNewCard
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentMethodAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentMethodAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentMethodConfigurationPaypal
import de.dradatec.miasanmia.payment.modelpayment.BrowserInfo
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.PersistentRedirectData
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails
import de.dradatec.miasanmia.payment.viewmodel.PaymentViewModel
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showWarningSnackBar
import de.dradatec.miasanmia.wallet.toJson
import java.net.URLEncoder
import java.util.Currency
import java.util.Locale
import kotlin.properties.Delegates
import org.json.JSONObject
import timber.log.Timber

/**
 * Back navigation comes in through the goBack override of BaseFragmentBackStack, and goBack acts
 * only while no payment request is in flight.
 */
class FragmentPay : BaseFragmentBackStack(R.layout.fragment_parking_pay) {

    /**
     * Holds the argument key and values that choose the lane in onViewCreated, the Adyen scheme
     * type used to tell card methods apart, and the path used to detect a PayPal redirect.
     */
    companion object {
        const val KEY_PARAM_LANE = "lane"
        var TYPESCHEME:String = "scheme"
        var ADYENREDIRECTPATH: String = "/adyen-redirect"
        /**
         * Computed on every read from the parent app type: FANAPP gets the first deep-link form,
         * and every other app type gets the arena form.
         */
        val paypalRedirectUrl : String
           get() = if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
               "fanapp://adyen-redirect"
           else
               "arenaapp://arenaapp/adyen-redirect"
        const val LANE_ID_MOBILEORDER = "mobileorder"
        const val LANE_ID_ARENACARD = "arenacard"
    }

    /**
     * Both flags are set in onViewCreated from whether an anonymous pickup or mobile-order session
     * exists. mAnonPickupActive also forces anonymousPayment to true whenever transaction details
     * arrive.
     */
    internal var mAnonPickupActive: Boolean = false
    internal var mAnonMobileOrderActive: Boolean = false

    /**
     * Controls whether an email is required and validated, and whether the anonymous or the user
     * variants of the view-model payment calls are used. onViewCreated recomputes it from the
     * lane, and the transactionNew observer recomputes it again from the server's anonymous flag.
     */
    internal var anonymousPayment: Boolean = true

    /**
     * Each assignment of a value other than KREDITKARTE_ADYEN calls observeCreditCard, which adds
     * another observer of newCreditCard bound to the view lifecycle. Because of that, this
     * property must only be set while the fragment has a view.
     */
    private var selectedPaymentType: PAYMENTTYPETYPE by Delegates.observable<PAYMENTTYPETYPE>(
            PAYMENTTYPETYPE.NOTSELECTED
    ) { _, _, newValue ->
        if (newValue != PAYMENTTYPETYPE.KREDITKARTE_ADYEN)
        // Runs for the new value only, after it has been stored, so the observer sees the updated
        // selection.
        observeCreditCard()
    }

    /**
     * Scoped to this fragment and created in onViewCreated before setupVM and initPayment use it.
     * Any access before that throws because the property is lateinit.
     */
    internal lateinit var paymentViewModel: PaymentViewModel
    internal val binding by viewBinding(FragmentParkingPayBinding::bind)
    /**
     * Scoped to the activity, so the lane, token, anonymous sessions and a newly added card are
     * shared with the other payment fragments, for example the add-credit-card screen that this
     * fragment navigates to.
     */
    private val sharedViewModel by activityViewModels<SharedPaymentViewModel>()

    private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding

    /**
     * The latest details from transactionNew. startPaymentProcess reads its first payment type's
     * preset to choose between updating and creating a card.
     */
    private var currentTransactionDetails: TransactionDetails? = null

    /**
     * Kept between startPaymentProcess and the creditCardCreate or creditCardUpdate observers,
     * which send it through initPayUser once the card call succeeds.
     */
    private var payload: PaymentUser? = null

    /**
     * An empty token makes initPayment skip the transaction fetch. The PayPal redirect and the
     * mobile-order pptoken argument can both replace it.
     */
    private var paymentToken: String = ""

    /**
     * Set to false when a payment request starts and back to true on every result or failure path
     * and in onResume. goBack does nothing while it is false.
     */
    private var goingBackIsAllowed = true

    /**
     * newCreditCardToAdd is a card just entered by a logged-in user, taken from
     * sharedViewModel.newCreditCard. anonymousCreditCard is the card used in anonymous mode:
     * either the one posted by the add-card screen or the one read from local storage.
     */
    private var newCreditCardToAdd: CreditCard? = null
    private var anonymousCreditCard: CreditCard? = null

    /**
     * Built from Adyen component state or from PayPal card selection. paymentIsReady treats null
     * as not ready for the matching Adyen payment type.
     */
    private var pMethodNewCard: PMethodNewCard? = null
    private var pMethodAdyen: PMethod? = null
    private var pMethodPayPal: PMethodPayPal? = null

    val REQUESTCODEPAYMENT = 6060
    /**
     * Compared against the activity result code in startForResultPaymentProvider to detect the web
     * view's error path.
     */
    val REQUESTCODECREDITCARDERROR = 6070

    /**
     * Set when the Adyen action resolver starts. onResume uses it to show the loading animation
     * again while a stored-card action is still pending.
     */
    internal var actionResolverRunning = false

    /**
     * Tri-state: null until the Adyen config arrives (reset in onViewCreated), true when a stored
     * method of the scheme type exists, false otherwise. Only false allows the new-card view and
     * the store toggle.
     */
    private var mStoredAdyenCardExists: Boolean? = null

    /**
     * Whichever init method ran last sets this field. manageCardComponent checks the stored method
     * first, so once a stored method is set, component states are read as stored-card data.
     */
    private var mNewPaymentMethodAdyen: PaymentMethod? = null

    private var mStoredPaymentMethodAdyen: StoredPaymentMethod? = null

    /**
     * Replaced on each initAdyenNewCard or initAdyenStoredCard call. Each card view keeps the
     * component it was given, while manageCardComponent observes the newest one.
     */
    private var adyenCardComponent:CardComponent? = null

    /**
     * Set by the legacy card views when a CVC is typed, and cleared on most selection changes.
     * Legacy card types are ready only when it is non-empty.
     */
    private var givenCVC: String? = null

    /**
     * Mirrors the store toggle of the new-card view. It is read again at pay time so the latest
     * toggle state is sent even if the component state is older.
     */
    private var mSaveAdyenNewCard = false

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment is started. It handles whatever PaymentProviderWebActivity returns.
     */
    private val startForResultPaymentProvider =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val extras = result.data?.extras
            // Only the successful PaymentCheck branch sets this. Every other outcome keeps it
            // false, which triggers the refetch at the end when a new card was pending.
            var paymentSuccess:Boolean = false // set true if payment goes right

            // Any result, success or not, ends the in-flight state, so back navigation works
            // again.
            goingBackIsAllowed = true

            when {
                // Payment error returned by the payment web view
                result.resultCode == REQUESTCODECREDITCARDERROR -> {
                    // Missing extras fall back to 0 and an empty string, which match neither
                    // special case below, so a snackbar shows with code 0.
                    val errorcode: Int = extras?.getInt("errorcode") ?: 0
                    val errorcodeRedirect: String = extras?.getString("errorcoderedirect") ?: ""
                    when {

                        // No ticket to print
                        errorcode == PaymentProviderWebActivity.ERRORCODE_PAID_NO_TICKET -> {
                            // The web view reports that payment went through without a ticket, so
                            // the finish screen opens with paidButNoTicket set.
                            navigateToFinish(true)
                        }

                        // No ticket to print error url
                        PaymentHelper.run { errorcodeRedirect.isPaymentRedirectErrorUrl() } -> {
                            // A redirect URL recognised by isPaymentRedirectErrorUrl is handled
                            // like the paid-without-ticket case above.
                            navigateToFinish(true)
                        }

                        // Show error snackbar
                        else -> {
                            // The error code is appended in parentheses to the localized message,
                            // for example "… (0)" when no code came back.
                            showWarningSnackBar(
                                requireActivity(), FragmentPay::class.java.simpleName,
                                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_no_success) + " (" + errorcode + ")")
                        }
                    }
                }

                // Payment result returned
                extras != null -> {
                    // The result is read as a serialized PaymentCheck. A missing value or another
                    // type counts as a failure, just like success being false.
                    val paymentCheck = extras.getSerializable("result") as? PaymentCheck
                    if (paymentCheck != null) {
                        if (paymentCheck.success) {
                            navigateToFinish(false)
                            paymentSuccess = true
                        } else {
                            PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)
                        }
                    } else {
                        PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)
                    }
                }

                // Other problem - error
                else -> {
                    // Reached when the activity returned neither the error result code nor any
                    // extras. Card types get the card-validation message instead of the generic
                    // one.
                    startLoadingAnimation(false)
                    var errorMessage =
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_no_success)
                    if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN ||
                        selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED
                    ) {
                        errorMessage =
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_validation_cc)
                    }
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentPay::class.java.simpleName,
                        errorMessage
                    )
                    // In the mobile-order and pickup sub-lanes, a failure still leaves this
                    // screen: it pops back to the ordering start and opens the ordering finish
                    // screen.
                    if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER || sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                        findNavController().popBackStack(R.id.fragmentMobileOrderingStart, false)
                        findNavController().navigate(R.id.fragmentMobileOrderingFinish)
                    }
                }
            }

            // Fetch new transaction data if payment did not succeed and a credit card was added
            if (!paymentSuccess && newCreditCardToAdd != null) {
                // Refetching rebuilds the payment blocks through the transactionNew observer.
                // Clearing the pending card, both locally and in the shared model, stops the
                // rebuilt view from preselecting it.
                paymentViewModel.fetchTransaction(paymentToken)
                newCreditCardToAdd = null
                sharedViewModel.newCreditCard.postValue(null)
            }
        }

    /**
     * Pops to the mobile-ordering start screen without removing it; it is used after a successful
     * cancel and from the expired-token dialog.
     */
    internal fun cancelFinishMobileOrder() {
        findNavController().popBackStack(R.id.fragmentMobileOrderingStart, false)
    }

    /**
     * Both buttons share the same readiness rule, so PayPal and regular pay are enabled or
     * disabled together.
     */
    private fun checkPaymentStatusAndEnablePayButtons() {
        binding.btnPay.isEnabled = paymentIsReady()
        binding.btnPaypal.isEnabled = paymentIsReady()
    }

    /**
     * The mobile-order lane uses its own client key; every other lane, including a null lane, uses
     * the default key. Either falls back to an empty string when not set.
     */
    private fun getAdyenKey(): String {
        return when (sharedViewModel.paymentLane.value) {
            PAYMENTLANE.MOBILEORDER -> MiasanmiaPaymentSingleton.adyenMO ?: ""
            else -> MiasanmiaPaymentSingleton.adyen ?: ""
        }
    }

    /**
     * Posts the current token to shouldCancelMO, then shows a dialog on the UI thread. Its OK
     * button returns to the mobile-ordering start.
     */
    private fun handleMOError() {
        sharedViewModel.shouldCancelMO.postValue(paymentToken)
        val message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_token_expired)
        activity?.runOnUiThread {
            MaterialDialog(requireActivity()).show {
                title(R.string.app_name)
                icon(R.mipmap.ic_launcher)
                message(text = message)
                positiveButton(android.R.string.ok) {
                    cancelFinishMobileOrder()
                }
            }
        }
    }

    /**
     * Starts a payment only when a type is selected and, in anonymous mode, the email is valid;
     * otherwise it does nothing and shows no message. Offline types go through PaymentSepa. Adyen
     * stored and new cards send their pMethod objects. Every other type first collects browser
     * info and then runs startPaymentProcess.
     */
    private fun handlePayClick() {
        Timber.d("payment default started")
        val paymentName = binding.tiEmailAddress.text.toString()
        val paymentNameCheckOk = isEmailValid(paymentName)
        val paymentTypeOk = selectedPaymentType != PAYMENTTYPETYPE.NOTSELECTED
        if ((!anonymousPayment || paymentNameCheckOk) && paymentTypeOk) {
            // From here until a response arrives, the buttons are disabled and back navigation is
            // blocked.
            PaymentHelper.disablePayButtons(binding, true)
            goingBackIsAllowed = false
            startLoadingAnimation(true)
            if (selectedPaymentType == PAYMENTTYPETYPE.NACHNAHME ||
                selectedPaymentType == PAYMENTTYPETYPE.RECHNUNG ||
                selectedPaymentType == PAYMENTTYPETYPE.SEPA
            ) {
                saveEmail(requireActivity(), paymentName)
                PaymentSepa().initWithContext(this, paymentToken, paymentName, anonymousPayment, selectedPaymentType, completion = {
                    PaymentHelper.disablePayButtons(binding, false)
                    navigateToFinish(false)
                })
            } else {
                // Skipped when the view is already gone, because browser info needs a view.
                view?.let { txFieldView ->
                    when (selectedPaymentType) {
                        PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED -> {
                            val payload = PaymentAdyen(
                                    paymentToken,
                                    PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key,
                                    pMethodAdyen
                            )
                            paymentViewModel.initPayUserAdyen(payload)
                        }
                        PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> {
                            // The store flag is copied from the current toggle value, which
                            // overrides whatever the component observer stored when it built
                            // pMethodNewCard.
                            val payloadRequest = PaymentAdyenNewCard(
                                    paymentToken,
                                    PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key,
                                    pMethodNewCard?.copy(store = mSaveAdyenNewCard),
                                    null,
                                    paymentName)
                            // The anonymous and logged-in variants use the same payload; a null
                            // pMethodNewCard only logs and sends nothing.
                            if (pMethodNewCard != null) {
                                if (anonymousPayment)
                                    paymentViewModel.initPayUserAdyenNewCardAnonymous(payloadRequest)
                                else
                                    paymentViewModel.initPayUserAdyenNewCard(payloadRequest)
                            } else
                                Timber.e("Adyen new card payload is empty")
                        }
                        else -> {
                            // A null browser info result starts nothing further.
                            de.dradatec.miasanmia.parking.helper.PaymentHelper.getBrowserInfoForDevice(txFieldView, binding.root) { benfo ->
                                if (benfo != null)
                                    startPaymentProcess(benfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Buttons are disabled and loading starts first. The request is built and sent only when
     * PAYPAL_ADYEN is the selected type.
     */
    private fun handlePaypalClick() {
        Timber.d("payment paypal started")
        PaymentHelper.disablePayButtons(binding, true)
        startLoadingAnimation (true)
        if (selectedPaymentType == PAYMENTTYPETYPE.PAYPAL_ADYEN) {
            val paymentName = binding.tiEmailAddress.text.toString()
            saveEmail(requireActivity(), paymentName)
            val paypalRequest = PaymentAdyenPaypal(
                    paymentToken,
                    PAYMENTTYPETYPE.PAYPAL_ADYEN.key,
                    pMethodPayPal,
                    null,
                    paymentName,
            )
            // Serializes the request and logs it as JSON indented by four spaces.
            val json = paypalRequest.toJson()
            Timber.d("Paypal Init Body: ${JSONObject(json).toString(4)}")

            // save paypal payload for later redirect
            persistDataOnPaymentRedirect(requireActivity(), PersistentRedirectData(
                orderId = sharedViewModel.mobileOrderId.value ?: "",
                lane = sharedViewModel.paymentLane.value ?: PAYMENTLANE.PARKING,
                pickupLane = sharedViewModel.mMOPickupLane.value ?: MOPickupLane.UNKNOWN,
                paymentToken = paymentToken,
                bookingId = sharedViewModel.paymentBookingID.value ?: 0L,
                parkingPayload = sharedViewModel.paymentParkingPayload.value,
                anonymous = anonymousPayment,
                anonymousSession = when {
                    // The pickup session wins when both are set; otherwise the mobile-order
                    // session is stored, which may be null.
                    sharedViewModel.pickupServiceAnonymousSession.value != null ->
                        sharedViewModel.pickupServiceAnonymousSession.value
                            else -> sharedViewModel.mobileOrderAnonymousSession.value
                },
            ))

            // Anonymous and logged-in PayPal use different view-model calls with the same request
            // body.
            when (anonymousPayment) {
                true -> paymentViewModel.initPayAnonymousAdyenPaypal(paypalRequest)
                else -> paymentViewModel.initPayUserAdyenPaypal(paypalRequest)
            }
        }
    }

    /**
     * Handles the return from PayPal: it restores the persisted lane, booking, payload and session
     * data into the shared model, marks PayPal as selected, and lets the Adyen redirect helper
     * turn the intent into a confirmation. A null confirmation only stops the loading animation.
     */
    private fun handlePaypalRedirect() {
        PaymentHelper.hideView(binding, true)

        // get persistent stored data and update payment model
        val restoredData = restoreDataOnPaymentRedirect(requireActivity())

        // Values are posted, so they apply on a later main-thread pass. A missing stored record
        // posts null for each field.
        sharedViewModel.mobileOrderId.postValue(restoredData?.orderId)
        sharedViewModel.paymentLane.postValue(restoredData?.lane)
        sharedViewModel.mMOPickupLane.postValue(restoredData?.pickupLane)
        sharedViewModel.paymentBookingID.postValue(restoredData?.bookingId)
        sharedViewModel.paymentParkingPayload.postValue(restoredData?.parkingPayload)
        sharedViewModel.paymentAnonymous.postValue(restoredData?.anonymous)

        // The single stored session is written to both the pickup and mobile-order session fields,
        // because only one was persisted.
        sharedViewModel.pickupServiceAnonymousSession.postValue(restoredData?.anonymousSession)
        sharedViewModel.mobileOrderAnonymousSession.postValue(restoredData?.anonymousSession)

        // select payment type so validation can be done properly
        selectedPaymentType = PAYMENTTYPETYPE.PAYPAL_ADYEN

        // get redirect parameters and continue payment if available
        val intent = requireActivity().intent

        // On success the token from the confirmation replaces paymentToken, so the adyenConfirm
        // observer and any later fetchTransaction use the redirected transaction.
        PaymentHelperAdyen.processAdyenRedirectAction(intent, this) { confirmResult ->
            if (confirmResult != null) {

                // reset redirect intent so on backpress screens will not call redirect stuff
                requireActivity().intent.data = null
                startLoadingAnimation(true)
                paymentToken = confirmResult.ppToken
                paymentViewModel.confirmResultAdyen(confirmResult) {
                }
            } else {
                startLoadingAnimation(false)
            }
        }
    }

    /* New View initialisation */


    private fun initAdyenNewCard(paymentMethod: PaymentMethod) {
        // Creates an Adyen card component for the new-card method, wires its state into
        // pMethodNewCard, and adds a new-card view. The view is added only when the provider is
        // active. An IllegalArgumentException is logged, and in that case no view is added.
        try {
            mNewPaymentMethodAdyen = paymentMethod
            if (adyenCardComponent == null) {
                adyenCardComponent = CardComponent.PROVIDER.get(this, paymentMethod, prepareAdyenConfig())
                manageCardComponent()
            } else {
                adyenCardComponent = CardComponent.PROVIDER.get(this, paymentMethod, prepareAdyenConfig())
                manageCardComponent()
            }

            val adyenCardView = CardAdyenAnon(requireActivity())
            // The view needs a parent fragment, and requireParentFragment throws without one.
            // Selecting it marks KREDITKARTE_ADYEN, and the toggle callback keeps
            // mSaveAdyenNewCard current.
            adyenCardView.setData(paymentMethod, adyenCardComponent!!, true, shouldShowStoreToggle(), this@FragmentPay.requireParentFragment(), onSelected = {
                selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN
                PaymentHelper.selectPaymentUI(binding, adyenCardView)
                checkPaymentStatusAndEnablePayButtons()
            }, storeSaveToggle = { saveCard ->
                mSaveAdyenNewCard = saveCard
            })

            // only add if payment provider not deactivated
            if (sharedViewModel.adyenProviderActive.value == true) {
                // Inserted at index 0, so the new-card view appears above any cards already in the
                // container.
                binding.paymentContainer.addView(adyenCardView, 0)
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e.localizedMessage)

        }
    }

    /**
     * Adds a PayPal card regardless of whether the provider is active. Selecting it builds
     * pMethodPayPal from the method's type and configuration, using empty strings for missing
     * values, and re-evaluates the buttons.
     */
    private fun initAdyenPaypalCard(paymentMethod: PaymentMethod, selectMe: Boolean = false) {
        val adyenCardView = CardAdyenPaypal(requireActivity())
        adyenCardView.setData(paymentMethod, selectMe, cbManageAddCreditCard = {
            selectedPaymentType = PAYMENTTYPETYPE.PAYPAL_ADYEN
            PaymentHelper.selectPaymentUI(binding, adyenCardView)
            pMethodPayPal = PMethodPayPal(PaymentMethodAdyenPaypal(
                type = paymentMethod.type ?: "",
                paymentMethodConfigurationPaypal = PaymentMethodConfigurationPaypal(
                    merchantId = paymentMethod.configuration?.merchantId ?: "",
                    intent = paymentMethod.configuration?.intent ?: ""
                )
            ))
            checkPaymentStatusAndEnablePayButtons()
        })
        binding.paymentContainer.addView(adyenCardView)
    }

    /**
     * Same component setup as the new-card path, but for a stored method. Selecting the view marks
     * KREDITKARTE_ADYEN_STORED, and the view is appended at the end of the container only when the
     * provider is active.
     */
    private fun initAdyenStoredCard(storedPaymentMethod: StoredPaymentMethod, selectMe: Boolean = false) {
        mStoredPaymentMethodAdyen = storedPaymentMethod
        if (adyenCardComponent == null) {
            adyenCardComponent = CardComponent.PROVIDER.get(this, storedPaymentMethod, prepareAdyenConfig())
            manageCardComponent()
        } else {
            adyenCardComponent = CardComponent.PROVIDER.get(this, storedPaymentMethod, prepareAdyenConfig())
            manageCardComponent()
        }

        val adyenCardView = CardAdyen(requireActivity())
        adyenCardView.setData(adyenCardComponent!!, storedPaymentMethod, selectMe, this@FragmentPay.requireParentFragment(), onSelected = {
            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED
            PaymentHelper.selectPaymentUI(binding, adyenCardView)
            checkPaymentStatusAndEnablePayButtons()
        })

        // only add if payment provider not deactivated
        if (sharedViewModel.adyenProviderActive.value == true) {
            binding.paymentContainer.addView(adyenCardView)
        }
    }

    /**
     * Without a token no fetch happens: a free ticket goes straight to the finish screen, the
     * arena-ticket lane returns to parking, and any other lane just stops loading. With a token it
     * fetches the transaction, and in anonymous mode it restores the saved card and email and
     * live-validates the email field.
     */
    private fun initPayment() {
        val paymentNameCheckHint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_pay_email)
        binding.tlEmailAddress.hint = paymentNameCheckHint
        if (paymentToken.isEmpty()) {
            startLoadingAnimation(false)
            if (sharedViewModel.paymentFreeTicketAvailable.value == true)
                navigateToFinish(false)
            else if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET)
                findNavController().navigate(R.id.parkingFragment)
        } else {
            paymentViewModel.fetchTransaction(paymentToken)
            Timber.d("------ fetch transaction | transactiondetails/")
            if (anonymousPayment) {
                anonymousCreditCard = readCreditCard(requireActivity())
                // Binds the locally saved card to the current transaction token before it can be
                // sent.
                anonymousCreditCard?.ppToken = paymentToken
                val savedEmail = readEmail(requireActivity())
                binding.tlEmailAddress.visibility = View.VISIBLE
                binding.tiEmailAddress.setText(savedEmail)
                binding.tlEmailAddress.error = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_pay_email_needed)
                // The error text is set above but only shown when no email was saved. Afterwards
                // the watcher toggles it on each edit.
                binding.tlEmailAddress.isErrorEnabled = readEmail(requireActivity()).isEmpty()
                binding.tiEmailAddress.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        binding.tlEmailAddress.isErrorEnabled = !isEmailValid(s.toString())
                        checkPaymentStatusAndEnablePayButtons()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
        }

        // The name row is shown only to logged-in users; hidden rows use the gone state with the
        // extension's second argument set to false.
        binding.tvNameHint.visibleOrGone(!anonymousPayment, false)
        binding.tvName.visibleOrGone(!anonymousPayment, false)
    }

    /**
     * Renders the terms text as Markdown into the consent view, with links handled by linkOut.
     */
    private fun manageAGBText(msg: String) {
        buildMarkwon(requireActivity()) {
            linkOut(requireActivity(), it)
        }.setMarkdown(binding.tvAGBAccept, msg)
    }

    /**
     * Removes this fragment's earlier observers from the component before observing again, so a
     * component observed a second time does not deliver each state twice. States update
     * pMethodAdyen or pMethodNewCard and re-evaluate the pay buttons.
     */
    private fun manageCardComponent() {
        adyenCardComponent?.removeObservers(this)
        adyenCardComponent?.observe(this) { state ->
            Timber.d("Payment Debug:\n${JSONObject(state.toJson()).toString(4)}")
            // Stored-card handling takes precedence whenever a stored method was initialised.
            // pMethodAdyen is cleared first, so input that is valid but not yet complete leaves
            // the stored type not ready.
            if (mStoredPaymentMethodAdyen != null && state.isInputValid) {
                pMethodAdyen = null
                if (state.isValid) {
                    // A payment method that is not a CardPaymentMethod yields empty strings and a
                    // null 3DS2 version.
                    val securityCode = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedSecurityCode ?: ""
                    val cardNumber = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedCardNumber ?: ""
                    val cardMonth = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedExpiryMonth ?: ""
                    val cardYear = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedExpiryYear ?: ""
                    val cardType = (state.data.paymentMethod as? CardPaymentMethod)?.type ?: ""
                    val threeDs2 = (state.data.paymentMethod as? CardPaymentMethod)?.threeDS2SdkVersion
                    pMethodAdyen = PMethod(paymentMethod = PaymentMethodAdyen(
                        encryptedSecurityCode = securityCode,
                        encryptedCardNumber = cardNumber,
                        encryptedExpiryMonth = cardMonth,
                        encryptedExpiryYear = cardYear,
                        type = cardType,
                        threeDS2SdkVersion = threeDs2,
                        storedPaymentMethodId = mStoredPaymentMethodAdyen?.id ?: ""))
                }
                checkPaymentStatusAndEnablePayButtons()
            } else if (mNewPaymentMethodAdyen != null && state.isInputValid) {
                val storeCard = mSaveAdyenNewCard
                val securityCode = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedSecurityCode ?: ""
                val cardNumber = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedCardNumber ?: ""
                val cardMonth = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedExpiryMonth ?: ""
                val cardYear = (state.data.paymentMethod as? CardPaymentMethod)?.encryptedExpiryYear ?: ""
                val cardType = (state.data.paymentMethod as? CardPaymentMethod)?.type ?: ""
                val threeDs2 = (state.data.paymentMethod as? CardPaymentMethod)?.threeDS2SdkVersion
                pMethodNewCard = PMethodNewCard(
                    store = storeCard,
                    paymentMethod = PaymentMethodAdyen(
                        encryptedSecurityCode = securityCode,
                        encryptedCardNumber = cardNumber,
                        encryptedExpiryMonth = cardMonth,
                        encryptedExpiryYear = cardYear,
                        type = cardType,
                        threeDS2SdkVersion = threeDs2,
                        storedPaymentMethodId = null)
                )
                // An invalid state disables both buttons directly, while a valid one re-runs the
                // full readiness check.
                if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN || selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED) {
                    when (state.isValid) {
                        true -> checkPaymentStatusAndEnablePayButtons()
                        else -> PaymentHelper.disablePayButtons(binding)
                    }
                }
            }
        }
        // Component errors are only logged; they do not change the button state.
        adyenCardComponent?.observeErrors(requireActivity()) {
            Timber.e(it.errorMessage)
        }
    }

    /**
     * In anonymous mode, when no card is saved locally, the shared new-card value is cleared so
     * the next flow does not reuse it. It then navigates by lane; an unknown or null lane does not
     * navigate.
     */
    private fun navigateToFinish(paidButNoTicket: Boolean) {

        // clear the new credit card if no card is stored
        if (anonymousPayment && readCreditCard(requireActivity()) == null) {
            sharedViewModel.newCreditCard.postValue(null)
        }

        // Set directly rather than posted, so the flag already holds the new value when the
        // navigation below happens.
        sharedViewModel.paymentPaidNoTicket.value = paidButNoTicket

        when (sharedViewModel.paymentLane.value) {
            PAYMENTLANE.PARKING, PAYMENTLANE.ARENATICKET -> {
                findNavController().popBackStack(R.id.parkingFragment, false)
                findNavController().navigate(R.id.fragmentParkingFinish)
            }
            PAYMENTLANE.ARENACARD -> {
                findNavController().popBackStack(R.id.fragmentArenaCardDashboard, false)
                findNavController().navigate(R.id.fragmentArenaCardFinish)
            }
            PAYMENTLANE.MOBILEORDER -> {
                findNavController().popBackStack(
                    R.id.fragmentMobileOrderingStart,
                    false
                )
                findNavController().navigate(
                    R.id.fragmentMobileOrderingFinish,
                    bundleOf(Pair("paidButNoTicket", paidButNoTicket))
                )
            }
            else -> {}
        }
    }

    /**
     * Observes the shared new-card value. In anonymous mode a null value falls back to the locally
     * saved card; for logged-in users it replaces newCreditCardToAdd directly, so null clears it.
     */
    private fun observeCreditCard() {
        sharedViewModel.newCreditCard.observe(viewLifecycleOwner) { cc ->
            if (anonymousPayment) {
                anonymousCreditCard = if (cc != null) {
                    cc
                } else {
                    readCreditCard(requireActivity())
                }
            } else
                newCreditCardToAdd = cc
        }
    }

    /**
     * Nothing is ready without a selection and the accepted legal switch. After that, anonymous
     * users also need a valid email, and card types need their pMethod or a non-empty CVC.
     * Example: anonymous, KREDITKARTE_ADYEN, valid email, pMethodNewCard null gives false.
     * Logged-in SEPA gives true.
     */
    private fun paymentIsReady():Boolean = when {
        selectedPaymentType == PAYMENTTYPETYPE.NOTSELECTED || !binding.switchLegal1.isChecked  -> false
        anonymousPayment -> {
            when (selectedPaymentType) {
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED -> PaymentHelper.emailIsValid(binding) && pMethodAdyen != null
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> PaymentHelper.emailIsValid(binding) && pMethodNewCard != null
                PAYMENTTYPETYPE.PAYPAL_ADYEN -> PaymentHelper.emailIsValid(binding)
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY -> PaymentHelper.emailIsValid(binding) && givenCVC?.isNotEmpty() == true
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED -> PaymentHelper.emailIsValid(binding) && givenCVC?.isNotEmpty() == true
                else -> PaymentHelper.emailIsValid(binding) // other
            }
        }
        else -> {
            when (selectedPaymentType) {
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED -> pMethodAdyen != null
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> pMethodNewCard != null
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY -> givenCVC?.isNotEmpty() == true
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED -> givenCVC?.isNotEmpty() == true
                else -> true// other
            }
        }
    }

    /**
     * Only a German device language maps to de-DE; any other, for example "fr", maps to en-US.
     * Staging builds use the Adyen test environment, others the Europe one. Holder name is
     * optional, and the SDK's store field is hidden because the card view has its own toggle.
     */
    private fun prepareAdyenConfig(): CardConfiguration {
        var shopperLocale = Locale.getDefault().language.lowercase()
        shopperLocale = if (shopperLocale == "de") "de-DE" else "en-US"
        return CardConfiguration.Builder(MiasanmiaPaymentSingleton.appContext, getAdyenKey())
                .setEnvironment(if (MiasanmiaPaymentSingleton.isStagingFlavor) Environment.TEST else Environment.EUROPE)
                .setShopperLocale(Locale.forLanguageTag(shopperLocale))
                .setHolderNameRequired(false)
                .setShowStorePaymentField(false)
                .build()
    }

    /**
     * True when the activity was started with data whose path contains the redirect path; a
     * missing intent data or path gives false.
     */
    private fun redirectAdyenPaypalActive(): Boolean = requireActivity().intent.data?.path?.contains(ADYENREDIRECTPATH) ?: false

   /* init view & viewModel */

    private fun setupBindings() {
        PaymentHelper.setAmount(binding, null, Currency.getInstance(Locale.getDefault()).currencyCode)
        bindingHeader = binding.layoutBlobs
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
            bindingHeader.btnBack.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.miasanmia_fcb), PorterDuff.Mode.SRC_IN);
        binding.btnCancelPayment.visibleOrGone(sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER)
        bindingHeader.btnBack.visibleOrGone(sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET || sharedViewModel.paymentLane.value == PAYMENTLANE.PARKING, false)
        // The cancel result arrives through the mobileOrderCancelResponse observer; the callback
        // passed here is empty.
        binding.btnCancelPayment.setOnClickListener {
            paymentViewModel.cancelMobileOrderPayment(paymentToken) { _ ->
            }
        }
        bindingHeader.btnBack.setOnClickListener {
            goBack()
        }
        binding.btnPay.setSafeOnClickListener {
            handlePayClick()
        }
        binding.btnPaypal.setSafeOnClickListener {
            handlePaypalClick()
        }
        // Toggling consent re-runs paymentIsReady, so unchecking it disables both buttons.
        binding.switchLegal1.setOnCheckedChangeListener { _, _ ->
            checkPaymentStatusAndEnablePayButtons()
        }
    }

    /**
     * Registers every view-model observer on the view lifecycle. Transaction data rebuilds the
     * payment blocks and requests the Adyen config; payment responses open the web view or the
     * action resolver; card create and update results continue to initPayUser; the config adds
     * Adyen views; confirmations start the final web step.
     */
    private fun setupVM() {
        // new transaction data received
        paymentViewModel.transactionNew.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { transactionDetails ->
                    PaymentHelper.hideView(binding, false)
                    // Payment blocks are cleared before each rebuild, so repeated fetches do not
                    // stack duplicate cards in the container.
                    PaymentHelper.clearPaymentBlocks(binding)
                    currentTransactionDetails = transactionDetails.first
                    val transactionDetailsPPToken = currentTransactionDetails?.ppToken
                    // A token of eight characters or fewer, for example "12345678", is treated
                    // like a missing token and only the mobile-order lane reacts to it.
                    if (transactionDetailsPPToken.isNullOrEmpty() || transactionDetailsPPToken.length <= 8) {
                        // transactionsdetails call failure, no ppToken given. No payment possible
                        if (sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER) {
                            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("error mo: token fetch failed")
                            handleMOError()
                        }
                    } else {
                        // Legacy and SEPA cards are added first; the Adyen views follow once the
                        // config request below returns.
                        showLegacyPayments(currentTransactionDetails)
                        PaymentHelper.showUserData(binding, currentTransactionDetails)

                        val ppToken = transactionDetailsPPToken
                        requireActivity().runOnUiThread {
                            startLoadingAnimation(true)
                            // Loading stops when the config call completes; the views themselves
                            // are added by the adyenConfig observer.
                            paymentViewModel.fetchAdyenConfig(ppToken) {
                                startLoadingAnimation(false)
                            }
                        }
                    }
                    // The server flag decides anonymity, but an active anonymous pickup session
                    // forces it to true. The result is shared and drives the name rows.
                    anonymousPayment = transactionDetails.first?.anonymous ?: false
                    if (mAnonPickupActive) anonymousPayment = mAnonPickupActive
                    sharedViewModel.paymentAnonymous.postValue(anonymousPayment)
                    binding.tvName.visibleOrGone(!anonymousPayment, false)
                    binding.tvNameHint.visibleOrGone(!anonymousPayment, false)

                    if (currentTransactionDetails?.status == "400.001" && (currentTransactionDetails?.ppToken.isNullOrEmpty() && sharedViewModel.paymentLane.value != PAYMENTLANE.MOBILEORDER)) {
                        // status 400.001 without ppToken outside mobile order
                        // -> navigate to finish
                        navigateToFinish(false)
                    } else if (currentTransactionDetails?.status == "400.007"&& currentTransactionDetails?.ppToken.isNullOrEmpty()) {
                        // status 400.007 without ppToken
                        // -> go back
                        startLoadingAnimation(false)
                        // goBack checks this flag, so it is reset first to let the navigation go
                        // through.
                        goingBackIsAllowed = true
                        goBack()
                    }

                }

            }

        // user payment data received
        paymentViewModel.getPaymentUser().observe(viewLifecycleOwner) { vmUserWrapper ->
            if (vmUserWrapper?.idle == true) {
                // Idle wrappers carry no response and are skipped.
                return@observe
            }
            paymentViewModel.resetPayUser()
            val responsePayment = (vmUserWrapper?.data as? ResponsePayment)

            // A response carrying an action is resolved by the Adyen helper. Its confirmation goes
            // to confirmResultAdyen, and the final step arrives in the adyenConfirm observer.
            if (responsePayment?.action != null) {
                // Paymentsession: When action has value, process the paymentAction with PaymentActionResolver
                startLoadingAnimation(true)
                actionResolverRunning = true
                PaymentHelperAdyen.startActionResolverAdyen(responsePayment.action, requireActivity(), this@FragmentPay, paymentToken, getAdyenKey(), confirmResult = {
                    startLoadingAnimation(false)
                    paymentViewModel.confirmResultAdyen(it, complete = {
                        startLoadingAnimation(true)
                    })
                }, errorResult = {
                    sharedViewModel.newCreditCard.postValue(null)
                    startLoadingAnimation(false)
                })
            } else if (responsePayment != null) {

                // Missing 3DS fields and URL fall back to empty strings.
                val paReq = responsePayment.paReq ?: ""
                val termUrl = responsePayment.termUrl ?: ""
                val md = responsePayment.md ?: ""
                val url = responsePayment.url ?: ""
                val paymentSuccess = responsePayment.success
                val paymentProcessing = responsePayment.transactionSuccess

                // The 3DS form body joins PaReq, TermUrl and MD, each URL-encoded in UTF-8; for
                // example an MD of "a b" is sent as "a+b".
                if (responsePayment.acs) {
                    // 3Ds required, card enrollment will be proceed
                    startPayment(url, "PaReq=${URLEncoder.encode(paReq, "UTF-8")}&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}&MD=${URLEncoder.encode(md, "UTF-8")}", paymentToken, selectedPaymentType.key)
                } else if (url.isNotEmpty()) {

                    // A success opens the web view. A transaction that is processing without
                    // success opens it with paidButNoTicket set, which startPayment uses only for
                    // offline types.
                    if (paymentSuccess)
                            startPayment(url, null, paymentToken, selectedPaymentType.key)
                    else if (paymentProcessing)
                            startPayment(url, null, paymentToken, selectedPaymentType.key, true)

                    else { // successful false, error on server
                    // Server failure: the pending card is dropped, the transaction is refetched to
                    // rebuild the cards, and an error message is shown.
                    goingBackIsAllowed = true
                    startLoadingAnimation(true)
                    newCreditCardToAdd = null
                    sharedViewModel.newCreditCard.postValue(null)
                    paymentViewModel.fetchTransaction(paymentToken)
                    PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)

                }
                } else {
                    // With no URL to open, the consent switch is unchecked, so the user must
                    // accept again before the buttons re-enable.
                    goingBackIsAllowed = true
                    binding.switchLegal1.isChecked = false
                    PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_url_empty)
                }
            }
            // Also reached when the data is not a ResponsePayment. In the mobile-order lane the
            // cancel button is re-enabled and consent reset.
            if (responsePayment == null) {
                goingBackIsAllowed = true
                PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_service_unavailable)
                if (sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER) {
                    binding.btnCancelPayment.isEnabled = true
                    binding.switchLegal1.isChecked = false
                }
            }
            // The loading animation stops at the end of every non-idle response.
            startLoadingAnimation(false)
        }

        // pay anon credit card
        paymentViewModel.paymentAnonCreditcard.observe(viewLifecycleOwner) { anonCreditcardWrapper ->
            if (anonCreditcardWrapper?.idle == true) {
                // Idle wrappers are skipped here too.
                return@observe
            }
            paymentViewModel.resetPayAnonCC()
            val responsePayment = (anonCreditcardWrapper?.data as? ResponsePayment)

            // Only responses without an action are handled here; a response with an action only
            // reaches the loading stop at the end.
            if (responsePayment != null && responsePayment.action == null) {

                val url = responsePayment.url ?: ""
                val paymentSuccess = responsePayment.success

                // The 3DS form body is built only when the response is acs, with the same encoding
                // as the user path; otherwise no post data is sent.
                val postData = if (responsePayment.acs) {
                    val paReq: String = responsePayment.paReq ?: ""
                    val termUrl: String = responsePayment.termUrl ?: ""
                    val md: String = responsePayment.md ?: ""
                    "PaReq=${URLEncoder.encode(paReq, "UTF-8")}&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}&MD=${URLEncoder.encode(md, "UTF-8")}"
                } else
                    null

                // For anonymous cards only the success flag matters. Any failure drops the pending
                // card, refetches, unchecks consent and shows an error.
                if (paymentSuccess) {
                    startPayment(url, postData, paymentToken, selectedPaymentType.key)
                }  else {
                    goingBackIsAllowed = true
                    startLoadingAnimation(true)
                    newCreditCardToAdd = null
                    sharedViewModel.newCreditCard.postValue(null)
                    paymentViewModel.fetchTransaction(paymentToken)
                    binding.switchLegal1.isChecked = false
                    PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)
                }
            }

            // A missing or wrongly typed response shows the generic failure and allows back
            // navigation.
            if (responsePayment == null) {
                goingBackIsAllowed = true
                PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)
            }
            startLoadingAnimation(false)
        }

        // create credit card
        paymentViewModel.creditCardCreate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { creditCardResponse ->
                if (creditCardResponse.first?.success == true) {
                    // After the server created the card, null is passed to saveCreditCard and the
                    // payload kept by startPaymentProcess is sent. Without a payload nothing is
                    // sent.
                    saveCreditCard(requireActivity(), null)
                    payload?.let { payload ->
                        paymentViewModel.initPayUser(payload)
                    }
                } else {
                    goingBackIsAllowed = true
                    // The failure warning appears only when a new card was pending; either way
                    // back navigation is allowed again.
                    if (newCreditCardToAdd != null) {
                        showWarningSnackBar(
                            requireActivity(), FragmentPay::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_create_cc)
                        )
                    }
                }
                startLoadingAnimation(false)
            }
        }

        paymentViewModel.creditCardUpdate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { creditCardResponse ->
                if (creditCardResponse.first?.success == true) {
                    // Same continuation as card creation, used when startPaymentProcess updated an
                    // existing card.
                    saveCreditCard(requireActivity(), null)
                    payload?.let { payload ->
                        paymentViewModel.initPayUser(payload)
                    }
                } else {
                    goingBackIsAllowed = true
                    showWarningSnackBar(
                        requireActivity(), FragmentPay::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_update_cc)
                    )
                }
                startLoadingAnimation(false)
            }
        }

        // cancel mobile order payment
        paymentViewModel.mobileOrderCancelResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { cancel ->
                if (cancel.first == true)
                    // A confirmed cancel returns to the mobile-ordering start; a failed one only
                    // shows feedback.
                    cancelFinishMobileOrder()
                else
                    PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_mobile_order_payment_cancel_error)
            }
        }

        // new adyen configuration received
        paymentViewModel.adyenConfig.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { adyenConfig ->
                adyenConfig.first?.let { config ->
                    val jsonObj = JSONObject(config.toJson())
                    // The config is turned into JSON and parsed with Adyen's own serializer to get
                    // typed payment and stored methods.
                    val paymentMethodsApiResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(jsonObj)
                    // Stored cards are preselected only when the server sends no regular payment
                    // methods at all.
                    val cardPaymentsExistOnServer = (paymentMethodsApiResponse.paymentMethods?.size ?: 0) > 0
                    // check if stored payment method exists on server
                    mStoredAdyenCardExists = paymentMethodsApiResponse.storedPaymentMethods?.any { it.type == TYPESCHEME } ?: false
                    // Every stored method gets a view, whatever its type. That view is added only
                    // when the provider is active.
                    paymentMethodsApiResponse.storedPaymentMethods?.forEach { paymentMethod ->
                        initAdyenStoredCard(paymentMethod, !cardPaymentsExistOnServer)
                    }
                    paymentMethodsApiResponse.paymentMethods?.forEach { paymentMethod ->
                        when {
                            // PayPal methods are always added. A scheme method becomes a new-card
                            // view only when the provider is active and no stored scheme card
                            // exists. Other types are ignored.
                            paymentMethod?.type == "paypal" -> initAdyenPaypalCard(paymentMethod)
                            paymentMethod?.type == TYPESCHEME && sharedViewModel.adyenProviderActive.value == true
                                    && mStoredAdyenCardExists == false -> initAdyenNewCard(paymentMethod)
                        }
                    }
                } ?: showWarningSnackBar(
                    requireActivity(), FragmentPay::class.java.simpleName,
                    "Failed loading adyen card configuration"
                )
                // Runs whether or not the config was present, so a failed load also clears the
                // spinner.
                startLoadingAnimation(false)
            }
        }

        // AdyenNewCard confirmation after Payment data received
        paymentViewModel.adyenConfirm.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { adyenPayment ->
                when (selectedPaymentType) {
                    // Both Adyen card types open the web view with the URL from the confirmation.
                    PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> startPayment(adyenPayment.first?.url, null, paymentToken, selectedPaymentType.key)
                    PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED -> startPayment(adyenPayment.first?.url, null, paymentToken, selectedPaymentType.key)
                    PAYMENTTYPETYPE.PAYPAL_ADYEN -> {

                            when {
                                // For PayPal, full success opens the web view, a transaction
                                // success alone finishes with paidButNoTicket, and anything else
                                // hides the view and refetches the transaction.
                                adyenPayment.first?.success == true && adyenPayment.first?.transactionSuccess == true -> startPayment(adyenPayment.first?.url, null, paymentToken, selectedPaymentType.key)
                                adyenPayment.first?.transactionSuccess == true -> navigateToFinish(true)
                                else -> {
                                    PaymentHelper.hideView(binding, true)
                                    paymentViewModel.fetchTransaction(paymentToken)
                                }
                            }
                        }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shown only to logged-in users in the parking lane after the config confirmed no stored
     * scheme card exists; while that is still unknown (null), it is hidden.
     */
    private fun shouldShowStoreToggle(): Boolean {
        return !anonymousPayment && sharedViewModel.paymentLane.value == PAYMENTLANE.PARKING && mStoredAdyenCardExists == false
    }

    /**
     * Publishes whether the Adyen provider is active (true when the details or the flag are
     * missing) and adds views for SEPA with a preset, the plain credit card, and the Adyen-legacy
     * card when the provider is inactive. Each view's callbacks update the selection, the CVC and
     * the buttons.
     */
    private fun showLegacyPayments(transactionDetails: TransactionDetails?) {
        val activatePayment2 = transactionDetails?.activatePayment2 ?: true
        sharedViewModel.adyenProviderActive.postValue(activatePayment2)
        transactionDetails?.paymentTypes?.forEach { paymentType ->
            when (PAYMENTTYPETYPE.safeValueOf(paymentType.key)) {
                PAYMENTTYPETYPE.SEPA -> {
                    // SEPA is offered only when the server sent a preset; without one nothing is
                    // added.
                    if (paymentType.preset != null) {
                        // preset available use sepa element
                        val defaultPayment = CardDefault(requireActivity())
                        defaultPayment.setData(paymentType,
                            cbEnterCC = { },
                            cbAddCC = {},
                            cbPaymentSelected = {
                                selectedPaymentType = PAYMENTTYPETYPE.SEPA
                                PaymentHelper.selectPaymentUI(binding, defaultPayment)
                                givenCVC = null
                                checkPaymentStatusAndEnablePayButtons()
                            })
                        binding.paymentContainer.addView(defaultPayment)
                    }
                }

                // A pending new card preselects this view, otherwise the selection is reset to
                // NOTSELECTED. A preset then forces the selection regardless, because it is
                // checked last.
                PAYMENTTYPETYPE.KREDITKARTE -> {
                    val selectCurrentCard = newCreditCardToAdd != null
                    val defaultPayment = CardDefault(requireActivity())
                    defaultPayment.setData(paymentType, newCreditCardToAdd,
                        cbEnterCC = { cvc ->
                            givenCVC = cvc
                            checkPaymentStatusAndEnablePayButtons()
                        },
                        selected = selectCurrentCard, cbAddCC = { startAddCCView(true) },
                        cbPaymentSelected = { cardStatus ->
                            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE
                            PaymentHelper.selectPaymentUI(binding, defaultPayment)
                            if (cardStatus == CardDefault.LEGACYCARDSTATUS.NOCARD) {
                                // Choosing the card when no card exists opens the add-card screen
                                // with CVC entry enabled.
                                startAddCCView(true)
                            }
                            givenCVC = null
                            checkPaymentStatusAndEnablePayButtons()
                        })
                    if (newCreditCardToAdd != null) {
                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE
                        PaymentHelper.selectPaymentUI(binding, defaultPayment)
                    } else
                        selectedPaymentType = PAYMENTTYPETYPE.NOTSELECTED
                    if (paymentType.preset != null) {
                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE
                        PaymentHelper.selectPaymentUI(binding, defaultPayment)
                    }
                    binding.paymentContainer.addView(defaultPayment)
                }
                // Only without the new Adyen provider. A preset selects the stored legacy type;
                // otherwise the anonymous card, if any, is preselected as legacy; otherwise the
                // pending new card is shown, preselected only when present.
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> {
                    if (!activatePayment2) {
                        val defaultPayment = CardDefault(requireActivity())
                        if (paymentType.preset != null) {
                            defaultPayment.setData(paymentType,
                                cbEnterCC = { cvc ->
                                    givenCVC = cvc
                                    checkPaymentStatusAndEnablePayButtons()
                                },
                                cbAddCC = { },
                                cbPaymentSelected = {
                                    selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED
                                    PaymentHelper.selectPaymentUI(binding, defaultPayment)
                                    checkPaymentStatusAndEnablePayButtons()
                                })
                            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED
                            PaymentHelper.selectPaymentUI(binding, defaultPayment)
                            givenCVC = null
                        } else {
                            when {
                                anonymousCreditCard != null -> // anonymous with preset wallet card or with last manual added card
                                    defaultPayment.setData(paymentType, anonymousCreditCard,
                                        cbEnterCC = { cvc ->
                                            givenCVC = cvc
                                            checkPaymentStatusAndEnablePayButtons()
                                        },
                                        selected = true, cbAddCC = { startAddCCView(false) },
                                        cbPaymentSelected = {
                                            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                            PaymentHelper.selectPaymentUI(binding, defaultPayment)
                                            givenCVC = null
                                            checkPaymentStatusAndEnablePayButtons()
                                        })
                                    .also {
                                        // Applied after setData so the anonymous card starts as
                                        // the selected payment.
                                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                        PaymentHelper.selectPaymentUI(binding, defaultPayment)
                                    }
                                else -> { // last addedCard
                                    defaultPayment.setData(paymentType, newCreditCardToAdd,
                                        cbEnterCC = { cvc ->
                                            givenCVC = cvc
                                            checkPaymentStatusAndEnablePayButtons()
                                        },
                                        selected = newCreditCardToAdd != null, cbAddCC = { startAddCCView(false) },
                                        cbPaymentSelected = {
                                            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                            PaymentHelper.selectPaymentUI(binding, defaultPayment)
                                            if (newCreditCardToAdd == null) {
                                                // Without a pending card, selecting this view opens
                                                // the add-card screen with CVC entry disabled.
                                                startAddCCView(false)
                                            }
                                            givenCVC = null
                                            checkPaymentStatusAndEnablePayButtons()
                                        })
                                    if (newCreditCardToAdd != null) {
                                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                        PaymentHelper.selectPaymentUI(binding, defaultPayment)
                                    } else
                                        selectedPaymentType = PAYMENTTYPETYPE.NOTSELECTED
                                }
                            }
                        }
                        binding.paymentContainer.addView(defaultPayment)
                    }
                }
                else -> {}
            }
        }
        // Runs once after all views are added, since the selection may have changed above.
        checkPaymentStatusAndEnablePayButtons()
        binding.paymentContainer.visibility = View.VISIBLE
        startLoadingAnimation(false)
    }

    /**
     * Clears the CVC because a new card will be entered. The flag tells the add-card screen
     * whether to ask for a CVC: true from the plain credit-card path, false from the Adyen-legacy
     * path.
     */
    private fun startAddCCView(cvcActive: Boolean) {
        givenCVC = null
        findNavController().navigate(R.id.fragmentPaymentAddCreditcard, bundleOf(Pair("cvcActive", cvcActive)))
    }

    /**
     * Inside PaymentMainActivity the activity's progress bar is used and the local animation is
     * left untouched; in any other activity the Lottie view in this layout plays or stops and is
     * shown or hidden.
     */
    internal fun startLocalLoadingAnimation(enable: Boolean) {
            requireActivity().runOnUiThread {
                if (requireActivity() is PaymentMainActivity) {
                    (requireActivity() as PaymentMainActivity).enableProgressbar(enable)
                    return@runOnUiThread
                }
                if (enable)
                    binding.vLottieWaitParkingPay.playAnimation()
                else
                    binding.vLottieWaitParkingPay.cancelAnimation()
                binding.vLottieWaitParkingPay.visibleOrGone(enable, false)
            }
        }

    /**
     * Offline types (SEPA, cash on delivery, invoice) go straight to the finish screen with
     * paidButNoTicket. Every other type opens PaymentProviderWebActivity with the URL, optional
     * form body and token. FANAPP also hides the logo.
     */
    private fun startPayment(url: String? , postdata: String?, pptoken: String?, paymenttype: String?, paidButNoTicket: Boolean = false) {
        if (paymenttype != PAYMENTTYPETYPE.SEPA.key && paymenttype != PAYMENTTYPETYPE.NACHNAHME.key && paymenttype != PAYMENTTYPETYPE.RECHNUNG.key) {
            val intent = Intent(requireActivity(), PaymentProviderWebActivity::class.java).apply {
                putExtra("url", url ?: "")
                // Defaults to true when the provider flag has not been set.
                putExtra("adyenActive", sharedViewModel.adyenProviderActive.value ?: true)
                if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
                    putExtra("nologo", true)
            }
            if (postdata != null)
                intent.putExtra("postdata", postdata)
            if (pptoken != null)
                intent.putExtra("pptoken", pptoken)

            // status 400 in url: show payment error instead of opening the payment web view
            if (paymenttype == PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key && url?.contains("status=400") == true) {
                Handler(Looper.getMainLooper()).postDelayed({
                    PaymentHelper.showPaymentFeedback(requireActivity(),
                        R.string.key_error_pay_no_success
                    )
                }, 300)
            } else {
                // everything fine, start paymentwebview
                startForResultPaymentProvider.launch(intent)
            }
            // Runs on both branches, after either the web view launch or the scheduled error
            // message.
            PaymentHelper.disablePayButtons(binding, false)
        } else // offline payment types, directly navigate to finish
        navigateToFinish(paidButNoTicket)
    }

    /**
     * The return URL is the payment base URL plus the processing path plus the token. Anonymous
     * users pay with anonymousCreditCard for card types only, and other types send nothing here.
     * Logged-in users first create or update a pending card and let the card observers send the
     * payload, or pay directly with a saved card.
     */
    private fun startPaymentProcess(browserInfo: BrowserInfo) {
        val returnUrl = MiasanmiaPaymentSingleton.baseUrlPayment + resources.getString(R.string.payment_processing_url_path) + paymentToken
        if (anonymousPayment) {
            val paymentName = binding.tiEmailAddress.text.toString()
            saveEmail(requireActivity(), paymentName)
            if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN || selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED || selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY) {
                // The typed CVC is written into the card and also sent separately in the request;
                // a missing CVC becomes an empty string on the card.
                anonymousCreditCard?.let { cc ->
                    cc.cvc = givenCVC ?: ""
                }
                anonymousCreditCard?.let { cc ->
                    paymentViewModel.initPayAnonCreditcard(PaymentAnonymousCreditCard(
                        creditCard = cc,
                        email = paymentName,
                        paymentMethod = selectedPaymentType.key,
                        ppToken = paymentToken,
                        browserInfo = browserInfo,
                        processingUrl = returnUrl,
                        app = true,
                        cvc = givenCVC)
                    )
                } ?: run {
                    // No anonymous card to charge: loading stops and a failure message is shown.
                    startLoadingAnimation(false)
                    PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)
                }
            }
        } else {
            val payload = PaymentUser(
                    selectedPaymentType.key,
                    paymentToken,
                    browserInfo,
                    returnUrl, true,
                    givenCVC)
            // Kept for the card create and update observers, which send it after the card call
            // succeeds.
            this@FragmentPay.payload = payload
            if (newCreditCardToAdd != null) { // checks and updates card if already exists on payment server
                // Only the first payment type is checked. For example, a first entry with a preset
                // leads to an update, while an empty list or no preset leads to a create.
                val isReusableCard = currentTransactionDetails?.paymentTypes?.getOrNull(0)?.preset != null
                val newCard = newCreditCardToAdd
                // The pending card carries the browser info collected for this payment.
                newCard!!.browserInfo = browserInfo
                if (isReusableCard) {// updates card on backend side if card already exists and preset returned
                    paymentViewModel.updateCreditCard(newCard)
                } else if (!isReusableCard) {
                    paymentViewModel.createCreditCard(newCard)
                }
            } else if (anonymousCreditCard != null) { // manual entered credit card for payment
                // A manually entered card is sent as an update before paying; its observer then
                // continues with the stored payload.
                anonymousCreditCard?.let { cc ->
                    paymentViewModel.updateCreditCard(cc)
                }
            } else {
                paymentViewModel.initPayUser(payload) // use saved credit card
            }
        }
    }

    /**
     * Does nothing while a payment is in flight. Otherwise it drops any pending new card, and for
     * parking and arena tickets it marks the summary step and returns to the summary screen. The
     * mobile-order and arena-card lanes stay on this screen.
     */
    @SuppressLint("RestrictedApi")
    override fun goBack() {
        if (goingBackIsAllowed) {
            newCreditCardToAdd = null
            sharedViewModel.newCreditCard.postValue(null)
            if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET || sharedViewModel.paymentLane.value == PAYMENTLANE.PARKING) {
                sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.SUMMARY)
                // Pops to the summary when it is already on the back stack; otherwise it opens it
                // as a new destination.
                if (findNavController().isOnBackStack(R.id.fragmentParkingSummary))
                    findNavController().popBackStack(R.id.fragmentParkingSummary, false)
                else
                    findNavController().navigate(R.id.fragmentParkingSummary)
            } else if (sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER) {
                // no goBack impl
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen, for example from the web view or the add-card screen, allows
        // back navigation again.
        goingBackIsAllowed = true
        // A stored-card action started by the resolver is still pending, so the spinner is shown
        // again.
        if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED && actionResolverRunning) {
            startLoadingAnimation(true)
        }

        // restore selected payment type in anonymous mode
        if (anonymousPayment && sharedViewModel.selectedPayment.value != null) {
            // In anonymous mode the selection is restored from the shared model and the CVC
            // cleared, so a legacy card must be confirmed again. The assignment also triggers
            // observeCreditCard through the delegate unless the restored type is
            // KREDITKARTE_ADYEN.
            selectedPaymentType = sharedViewModel.selectedPayment.value!!
            givenCVC = null
            checkPaymentStatusAndEnablePayButtons()
        }
    }

    /* lifecycle methods */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the lane, creates the view model, builds the header and terms text, wires bindings
        // and observers, and resolves the token and anonymity. It then fetches the transaction and
        // finally handles a PayPal redirect if the launch intent carries one.
        super.onViewCreated(view, savedInstanceState)

        // "mobileorder" and "arenacard" pick their lanes; any other value, including a missing
        // argument, selects parking.
        when (arguments?.getString(KEY_PARAM_LANE)) {
            LANE_ID_MOBILEORDER -> {
                sharedViewModel.paymentLane.postValue(PAYMENTLANE.MOBILEORDER)
                // The direct assignment makes the lane readable by the code below in this same
                // pass; the posted value only applies later on the main thread.
                sharedViewModel.paymentLane.value = PAYMENTLANE.MOBILEORDER
                when (sharedViewModel.mMOPickupLane.value) {
                    MOPickupLane.MOBILEORDER ->
                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentStart()
                    MOPickupLane.PICKUP ->
                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentStart()
                    else -> {

                    }
                }
            }
            // The arena-card lane is only set directly, without posting.
            LANE_ID_ARENACARD -> sharedViewModel.paymentLane.value = PAYMENTLANE.ARENACARD
            else -> {
                sharedViewModel.paymentLane.postValue(PAYMENTLANE.PARKING)
                sharedViewModel.paymentLane.value = PAYMENTLANE.PARKING
            }
        }

        // Cleared so the new-card and store-toggle checks wait for this screen's Adyen config.
        mStoredAdyenCardExists = null
        // During a PayPal redirect the local animation helper is used instead of the general one.
        if (redirectAdyenPaypalActive()) {
            startLocalLoadingAnimation(true)
        } else {
            startLoadingAnimation(true)
        }

        PaymentHelper.hideView(binding, false)
        // A fragment-scoped view model, so its observers and results belong to this screen
        // instance.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        when (sharedViewModel.paymentLane.value) {
            PAYMENTLANE.PARKING, PAYMENTLANE.ARENATICKET -> {
                LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.layoutBlobs.progressHeaderViewContainer, 4, 4, binding.layoutBlobs.blobHeaderTitle, R.string.key_park_header_title)
                sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.PAYMENT)
                manageAGBText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pay_accept_park))
            }
            PAYMENTLANE.ARENACARD -> {
                LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.layoutBlobs.progressHeaderViewContainer, 3, 3, binding.layoutBlobs.blobHeaderTitle, R.string.key_arenacard_header_title)
                manageAGBText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_arenacard_pay_accept))
            }
            PAYMENTLANE.MOBILEORDER -> {
                if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                    LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.layoutBlobs.progressHeaderViewContainer, 0, 0, binding.layoutBlobs.blobHeaderTitle, R.string.key_mobile_order_header_title)
                    manageAGBText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pay_accept_mobile_order))
                } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                    LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.layoutBlobs.progressHeaderViewContainer, 0, 0, binding.layoutBlobs.blobHeaderTitle, R.string.key_pick_up_header_title)
                    manageAGBText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pay_accept_pick_up))
                }
            }
            else -> {
                // nothing
            }
        }
        // The privacy section is configured for the mobile-order case only when the lane is mobile
        // order.
        PaymentHelper.setupMOPrivacy(requireActivity(), binding, sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER)
        setupBindings()
        observeCreditCard()
        setupVM()

        // Taken from the shared model first; an empty token stops initPayment from fetching.
        paymentToken = sharedViewModel.paymentToken.value ?: ""

        // Set directly so it is current for the checks below; true when either anonymous session
        // exists.
        sharedViewModel.pickupAnonymousActivated.value =
                (sharedViewModel.pickupServiceAnonymousSession.value != null || sharedViewModel.mobileOrderAnonymousSession.value != null)

        mAnonPickupActive = sharedViewModel.pickupServiceAnonymousSession.value != null
        mAnonMobileOrderActive = sharedViewModel.mobileOrderAnonymousSession.value != null

        if (sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER) {
            sharedViewModel.paymentAnonymous.postValue(mAnonPickupActive)
            // The mobile-order lane takes its token from the "pptoken" argument as a String,
            // replacing the shared value.
            paymentToken = arguments?.getString("pptoken") as String
        }

        // Arena tickets use the shared anonymous flag, mobile orders use the pickup-session flag,
        // parking falls back to false when unset, and all other lanes are logged-in.
        anonymousPayment = when (sharedViewModel.paymentLane.value) {
            PAYMENTLANE.ARENATICKET -> sharedViewModel.paymentAnonymous.value as Boolean
            PAYMENTLANE.MOBILEORDER -> mAnonPickupActive
            PAYMENTLANE.PARKING -> sharedViewModel.paymentAnonymous.value ?: false
            else -> false
        }

        // Runs after anonymousPayment is known, so the email field and name rows match the mode.
        initPayment()

        val uri = requireActivity().intent.data
        // Handled after initPayment, so the restored PayPal state and confirmation apply on top of
        // the initial setup.
        if (uri != null && uri.path?.contains(ADYENREDIRECTPATH) == true) {
            // adyen redirect
            handlePaypalRedirect()
        }
        // Sets the accessibility descriptions of the back button and the consent switch.
        bindingHeader.btnBack.contentDescription = resources.getString(R.string.content_description_backbutton)
        binding.switchLegal1.setContentDescription(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_summary_consent_checkbox))
    }
}
