/*
 * Every decision path goes through saveDecisions. It checks that TCF is enabled, reads the TC
 * string already in storage, writes that string with the CMP values to the IAB TCF keys and passes
 * it to the consents API. Disclosure is tracked on its own: setUIAsOpen records the selected
 * vendor ids as disclosed, and getSelectedVendorsIncludeNonDisclosed compares that record with the
 * current selection. getTCFData combines what storage holds with the settings' vendor and stack
 * ids.
 */
package com.usercentrics.sdk.services.tcf

import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.dataFacade.ConsentAction
import com.usercentrics.sdk.models.dataFacade.ConsentType
import com.usercentrics.sdk.models.deviceStorage.StorageTCF
import com.usercentrics.sdk.services.api.ConsentsApi
import com.usercentrics.sdk.services.api.HttpRequests
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.settings.SettingsService
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import com.usercentrics.tcf.core.IABTCFKeys

/**
 * TCF 2 decisions: which of the vendors the settings select have been disclosed to the user, the
 * IAB TCF values in shared preferences, and the TCF consents sent to the backend. The TC string
 * itself is kept as stored; this SDK copy has no TC string encoder.
 */
internal class TCF(
    private val settingsInstance: SettingsService,
    private val storageInstance: DeviceStorage,
    private val consentsApi: ConsentsApi,
    private val httpInstance: HttpRequests
) {

    fun getTCFData(): TCFData {
        val storageTCF = storageInstance.fetchTCFData()
        return TCFData(
            tcString = storageTCF.tcString,
            vendorIds = settingsInstance.getTCFVendorIds(),
            stackIds = settingsInstance.getTCFStacksIds(),
            vendorsDisclosed = storageTCF.vendorsDisclosed
        )
    }

    /**
     * True when the settings select a vendor that has not been disclosed to the user yet.
     */
    fun getSelectedVendorsIncludeNonDisclosed(): Boolean {
        val disclosed = storageInstance.fetchTCFVendorsDisclosedObject()
        // The disclosed map is keyed by the vendor id as text, and a missing key counts as not
        // disclosed. E.g. selected vendors [8, 12] with disclosed {"8": true} gives true, because
        // "12" is absent.
        return settingsInstance.getTCFVendorIds().any { disclosed[it.toString()] != true }
    }

    fun acceptAllDisclosed(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        saveDecisions(ConsentAction.ACCEPT_ALL_SERVICES, onSuccess, onFailure)
    }

    fun denyAllDisclosed(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        saveDecisions(ConsentAction.DENY_ALL_SERVICES, onSuccess, onFailure)
    }

    fun updateChoices(
        decisions: TCFUserDecisions,
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (UCError) -> Unit
    ) {
        // Every decided vendor must be one the settings select. E.g. decisions for [1, 99] against
        // selected [1, 2] yield [99], so onFailure gets "Unknown TCF vendors: [99]" and nothing is
        // saved.
        val unknownVendors = decisions.vendorIds.filterNot { settingsInstance.getTCFVendorIds().contains(it) }
        if (unknownVendors.isNotEmpty()) {
            onFailure(UCError("Unknown TCF vendors: $unknownVendors"))
            return
        }
        saveDecisions(ConsentAction.UPDATE_SERVICES, onSuccess, onFailure)
    }

    /**
     * Opening the UI discloses every selected vendor to the user.
     */
    fun setUIAsOpen(onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        if (!settingsInstance.isTCFEnabled()) {
            onFailure(UCError("TCF is not enabled in the settings"))
            return
        }
        val storageTCF = storageInstance.fetchTCFData()
        // The stored TC string is kept, and the disclosed list is replaced, not merged, by the
        // vendor ids the settings select now.
        storageInstance.saveTCFData(StorageTCF(storageTCF.tcString, settingsInstance.getTCFVendorIds()))
        onSuccess()
    }

    fun setUIAsClosed(onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        if (!settingsInstance.isTCFEnabled()) {
            onFailure(UCError("TCF is not enabled in the settings"))
            return
        }
        onSuccess()
    }

    private fun saveDecisions(consentAction: ConsentAction, onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        // Every decision path stops here when TCF is disabled, before anything is read, written or
        // sent.
        if (!settingsInstance.isTCFEnabled()) {
            onFailure(UCError("TCF is not enabled in the settings"))
            return
        }
        // The same stored string goes to the IAB keys and to the backend, so both hold one value.
        val tcString = storageInstance.fetchTCString()
        writeIABTCFValues(tcString)
        consentsApi.saveTCFConsents(
            tcString,
            settingsInstance.settings,
            consentAction,
            ConsentType.EXPLICIT,
            onSuccess
        )
    }

    private fun writeIABTCFValues(tcString: String) {
        // When the settings have no TCF options, no IAB key is written, but the consents are still
        // sent.
        val tcfOptions = settingsInstance.settings.tcf ?: return
        val tcfStorage = storageInstance.toTCFStorage()
        tcfStorage.putNumber(IABTCFKeys.CMP_SDK_ID.key, tcfOptions.cmpId)
        tcfStorage.putNumber(IABTCFKeys.CMP_SDK_VERSION.key, tcfOptions.cmpVersion)
        // Flags are stored as the numbers 1 and 0; e.g. gdprApplies true is stored as 1.
        tcfStorage.putNumber(IABTCFKeys.GDPR_APPLIES.key, if (settingsInstance.getGdprAppliesOnTCF()) 1 else 0)
        tcfStorage.putString(IABTCFKeys.PUBLISHER_CC.key, settingsInstance.getTCFPublisherCountryCode())
        tcfStorage.putNumber(IABTCFKeys.PURPOSE_ONE_TREATMENT.key, if (settingsInstance.getTCFPurposeOneTreatment()) 1 else 0)
        tcfStorage.putString(IABTCFKeys.TC_STRING.key, tcString)
    }
}
