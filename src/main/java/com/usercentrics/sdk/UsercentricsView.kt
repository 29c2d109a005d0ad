/*
 * Bridges the SDK and its predefined UI. initialize must run first, since buildViewData and the
 * handlers read the lateinit fields. getView builds a UIHolder from fresh view data, the fonts,
 * the logo and two handler sets, and UIFactory turns it into the view. Consent buttons go to TCF,
 * CCPA or default calls depending on the layer and variant.
 */
package com.usercentrics.sdk

import android.content.Context
import android.graphics.Typeface
import com.usercentrics.sdk.manager.DependencyManager
import com.usercentrics.sdk.models.common.ResultCallback
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.services.settings.SettingsService
import com.usercentrics.sdk.services.settings.mapLegacyCCPASettings
import com.usercentrics.sdk.services.settings.mapLegacyGDPRSettings
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import com.usercentrics.sdk.ui.UIFactory
import com.usercentrics.sdk.ui.UIHolder

/**
 * Builds the predefined UI for the current settings and connects its buttons to the SDK: accept
 * all, deny all and save go to the matching Usercentrics calls (TCF decisions when a TCF layer is
 * given, the CCPA opt-out for the CCPA variant), and a language change reloads the settings and
 * rebuilds the view data. The TCF variant has no view settings in this SDK copy.
 */
internal class UsercentricsView {
    /**
     * Set only by initialize; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var usercentrics: Usercentrics
    private lateinit var uiVariant: UIVariant
    private lateinit var settingsService: SettingsService

    fun initialize(usercentrics: Usercentrics, uiVariant: UIVariant, settingsService: SettingsService) {
        this.usercentrics = usercentrics
        this.uiVariant = uiVariant
        this.settingsService = settingsService
    }

    /**
     * Built anew on every call from the current settings. The settings getters are passed as
     * lambdas, and an unknown CCPA opt-out counts as false.
     */
    private fun buildViewData(): ViewData = ViewData(
        controllerId = usercentrics.getControllerId() ?: "",
        gdprUI = mapLegacyGDPRSettings(settingsService.baseSettings, { settingsService.categories }, { settingsService.services }),
        ccpaUI = mapLegacyCCPASettings(
            settingsService.baseSettings,
            { settingsService.categories },
            { settingsService.services },
            { usercentrics.getUSPData().optedOut ?: false }
        ),
        tcfUI = null,
        uiVariant = uiVariant
    )

    private fun logError(error: Throwable) {
        // A throwable without a message is logged with empty text.
        usercentrics.logger.error(error.message ?: "", error)
    }

    private fun acceptAll(fromLayer: TCF_DECISION_UI_LAYER?) {
        // A TCF layer wins over the variant: with fromLayer set, the TCF call runs even for the
        // CCPA variant. Accepting all under CCPA saves "not opted out".
        when {
            fromLayer != null -> usercentrics.acceptAllForTCF(fromLayer, {}, ::logError)
            uiVariant == UIVariant.CCPA -> usercentrics.saveOptOutForCCPA(isOptedOut = false, callback = {})
            else -> usercentrics.acceptAllServices(callback = {})
        }
    }

    private fun denyAll(fromLayer: TCF_DECISION_UI_LAYER?) {
        when {
            fromLayer != null -> usercentrics.denyAllForTCF(fromLayer, {}, ::logError)
            uiVariant == UIVariant.CCPA -> usercentrics.saveOptOutForCCPA(isOptedOut = true, callback = {})
            else -> usercentrics.denyAllServices(callback = {})
        }
    }

    private fun createConsentHandlers() = ConsentHandlers(
        acceptAllServices = { fromLayer, _ -> acceptAll(fromLayer) },
        denyAllServices = { fromLayer, _ -> denyAll(fromLayer) },
        updateServices = { fromLayer, decisions ->
            if (fromLayer != null) {
                // Only decisions with consent count, and their service ids must be numeric. Ids
                // "12", "x" and "7", all with consent, give [12, 7].
                val vendorIds = decisions.filter { it.consent() }.mapNotNull { it.serviceId.toIntOrNull() }
                usercentrics.updateChoicesForTCF(TCFUserDecisions(vendorIds), fromLayer, {}, ::logError)
            } else {
                // Outside TCF, every decision is passed on, with or without consent.
                usercentrics.updateServices(decisions.map { UserDecision(it.serviceId, it.consent()) }, callback = {})
            }
        }
    )

    private fun createViewHandlers(dismissView: () -> Unit) = ViewHandlers(
        dismissView = dismissView,
        updateLanguage = { language, callback: ResultCallback<ViewData> ->
            usercentrics.changeLanguage(language, { callback.onSuccess(buildViewData()) }, { callback.onError(it) })
        }
    )

    fun getView(
        viewContext: Context?,
        showCloseButton: Boolean,
        fonts: Map<String, Any>?,
        customLogo: UCImage?,
        dismissView: () -> Unit,
        dependencyManager: DependencyManager
    ): UCPredefinedUI {
        // Only Typeface values of fonts are kept. A map without any typeface becomes an empty map,
        // and null stays null.
        val uiHolder = UIHolder(
            context = viewContext,
            data = buildViewData(),
            customFont = fonts?.mapNotNull { (name, font) -> (font as? Typeface)?.let { name to it } }?.toMap(),
            customLogo = customLogo,
            consentHandlers = createConsentHandlers(),
            viewHandlers = createViewHandlers(dismissView),
            showCloseButton = showCloseButton
        )
        return UIFactory().build(uiHolder, dependencyManager)
    }
}
