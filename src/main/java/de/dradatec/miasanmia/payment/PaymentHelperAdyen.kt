package de.dradatec.miasanmia.payment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.components.model.payments.response.Threeds2Action
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.core.model.getStringOrNull
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import de.dradatec.miasanmia.payment.modeladyen.ConfirmResultPayloadDetails
import de.dradatec.miasanmia.payment.modeladyen.ConfirmResultPaypalPayloadDetails
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypalConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaypalResult
import de.dradatec.miasanmia.payment.modeladyen.ThreeDSResult
import de.dradatec.miasanmia.wallet.toJson
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds state shared between startActionResolverAdyen and processAdyenRedirectAction. The redirect
 * result comes back later through a separate intent, so the component and token must outlive the
 * call that started it.
 */
object PaymentHelperAdyen {
    var currentActionRedirect: RedirectAction? = null
    var currentRedirectComponent: RedirectComponent? = null
    var threedsComponent: Adyen3DS2Component? = null
    /**
     * Token of the redirect in flight. It is set only when a redirect action starts and is read
     * when the redirect intent returns.
     */
    var currentPPToken = ""

    /**
     * Returns the PaymentAdyenConfirmResult object created with the result of the 3DS2 action
     * @param ppToken: original payment provider token. Will be passed in the return object
     * @param threeDStoken: result of the 3DS2 action
     */
    private fun actionComponentToConfirmResult(
        ppToken: String,
        threeDStoken: String,
    ): PaymentAdyenConfirmResult {
        val threeDsResult = ThreeDSResult(threeDStoken)
        val details = ConfirmResultPayloadDetails(threeDsResult)
        val payload = PaymentAdyenConfirmResult(ppToken, details)

        return payload
    }

    /**
     * Returns the PaymentAdyenPaypalConfirmResult object created with the result of the Paypal action
     * @param ppToken: original payment provider token. Will be passed in the return object
     * @param redirectResult: result of the Paypal redirect action
     */
    private fun actionComponentPaypalToConfirmResult(
        ppToken: String,
        redirectResult: String,
    ): PaymentAdyenPaypalConfirmResult {
        val paypalResult = PaypalResult(redirectResult)
        val details = ConfirmResultPaypalPayloadDetails(paypalResult)
        val payload = PaymentAdyenPaypalConfirmResult(ppToken, details)

        return payload
    }

    /**
     * Handles an Adyen redirect intent and passes the confirm result to redirectCompletion
     * @param intent: intent carrying the redirect data
     * @param lifecycleOwner: lifecycle owner that will be used to set watcher on the currentRedirect component
     */
    fun processAdyenRedirectAction(
        intent: Intent,
        lifecycleOwner: LifecycleOwner,
        redirectCompletion: (PaymentAdyenPaypalConfirmResult) -> Unit,
    ) {
        // Only intents whose path contains ADYENREDIRECTPATH are handled. Any other intent is
        // ignored and redirectCompletion is not called.
        if (intent.data?.path?.contains(FragmentPay.ADYENREDIRECTPATH) == true) {
            //when redirectResult is received pass the confirm result on
            currentRedirectComponent?.removeObservers(lifecycleOwner)
            currentRedirectComponent?.observe(lifecycleOwner) {
                // An empty redirectResult is still passed on when the result is null or has no
                // "redirectResult" key.
                var redirectResult = ""
                it?.let {
                    redirectResult = it.details?.getStringOrNull("redirectResult") ?: ""
                }
                redirectCompletion(
                    actionComponentPaypalToConfirmResult(
                        currentPPToken,
                        redirectResult
                    )
                )
            }
            //hands the redirect data to the component, which notifies the observer above
            currentRedirectComponent?.handleIntent(intent)
        }
    }

    /**
     * Starts the resolver between Paypal or 3DS2 action types.
     * Launches the desired action, or in case of 3DS2 it sets up the listening function to receive processed action
     * @param actionJson object containing the encoded action json payload as received from back end
     * @param activity activity object. Used for handling the action
     * @param fragment fragment object. Used as owner of the components and their observers
     * @param ppToken original payment provider token. Passed on in the confirm result
     * In case of 3DS2 the confirmation is not immediate, it has to be done in the observer set up here
     */
    fun startActionResolverAdyen(
        actionJson: Any,
        activity: FragmentActivity,
        fragment: Fragment,
        ppToken: String,
        adyenKey: String,
        confirmResult: (PaymentAdyenConfirmResult) -> Unit,
        errorResult: (String) -> Unit,
    ) {
        // The action is turned into JSON first so its "type" can select the concrete Action class
        // to deserialize.
        val actionJsonObj = JSONObject(actionJson.toJson())
        var threeDsAction: Threeds2Action? = null
        var actionRedirect: RedirectAction? = null

        // Only "redirect" and "threeDS2" produce an action. For any other type nothing is launched
        // and neither callback fires.
        when (actionJsonObj.getStringOrNull("type")) {
            "redirect" -> { actionRedirect = Action.SERIALIZER.deserialize(actionJsonObj) as RedirectAction }
            else -> null
        }

        //create the 3ds2 component
        val configuration = Adyen3DS2Configuration.Builder(activity, adyenKey)
            .setEnvironment(if (MiasanmiaPaymentSingleton.isStagingFlavor) Environment.TEST else Environment.EUROPE)
            .build()
        // Without an application set, no new 3DS2 component is created here.
        MiasanmiaPaymentSingleton.application?.let {
            threedsComponent = Adyen3DS2Component.PROVIDER.get(
                fragment,
                it,
                configuration
            )
        }

        if(actionJsonObj.getStringOrNull("type") == "threeDS2") {
            threeDsAction = Action.SERIALIZER.deserialize(actionJsonObj) as Threeds2Action
        }
        if (threeDsAction != null) {
            //listening for the action data, then the 3DS component will return the processed actionData
            //remove the existing observers, we set up our own observers down here
            threedsComponent?.removeObservers(fragment)
            threedsComponent?.removeObserver { Timber.i("--") }
            threedsComponent?.observe(fragment) {
                // If "threeDSResult" is missing, Kotlin's toString on null yields the text "null",
                // and that text is passed on.
                val threeDsResult = it.details?.get("threeDSResult").toString()
                confirmResult(actionComponentToConfirmResult(
                    ppToken,
                    threeDsResult
                ))
            }
            // Error observers are replaced for the same reason, so each error reaches errorResult
            // once.
            threedsComponent?.removeErrorObservers(fragment)
            threedsComponent?.observeErrors(fragment) {
                errorResult(it.errorMessage)
            }

            //run the 3ds modal and process. The listener callback will process further
            threedsComponent?.handleAction(activity, threeDsAction)
        }
        if (actionRedirect != null) {
            // Stored for processAdyenRedirectAction, which runs once the redirect returns to the
            // app.
            currentActionRedirect = actionRedirect
            currentPPToken = ppToken

            val configuration = RedirectConfiguration.Builder(activity, adyenKey)
                .setEnvironment(if (MiasanmiaPaymentSingleton.isStagingFlavor) Environment.TEST else Environment.EUROPE)
                .build()

            MiasanmiaPaymentSingleton.application?.let {
                currentRedirectComponent = RedirectComponent.PROVIDER.get(
                    fragment,
                    it,
                    configuration
                )

                // The result is not delivered here. It arrives through processAdyenRedirectAction.
                currentRedirectComponent?.handleAction(activity, actionRedirect)
            }
        }
    }
}
