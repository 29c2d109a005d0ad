/*
 * Every entry point ends in SettingsService.mergeServicesIntoExistingCategories and then
 * setCategories, so the category tree in memory is the state they all change. execute turns a new
 * decision into one transfer object, which feeds the history entries, the backend request and the
 * event. mergeSettingsFromStorage copies consent state from the device into the loaded settings.
 * restoreUserSession copies it from the backend and then writes it to the device.
 */
package com.usercentrics.sdk.services.dataFacade

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.dataFacade.ConsentAction
import com.usercentrics.sdk.models.dataFacade.ConsentHistory
import com.usercentrics.sdk.models.dataFacade.ConsentType
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.dataFacade.Versions
import com.usercentrics.sdk.models.settings.Consent
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.services.api.ConsentsApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.eventDispatcher.EventDispatcher
import com.usercentrics.sdk.services.settings.SettingsService
import com.usercentrics.sdk.utils.getFormattedLocalDate
import com.usercentrics.sdk.utils.mapDataTransferObject
import com.usercentrics.sdk.utils.secondsToMillis

/**
 * Applies consent decisions: it records them in each service's history, updates the settings in
 * memory and in device storage, sends them to the consents backend and notifies the event
 * listeners.
 */
internal class DataFacade(
    private val consentsApi: ConsentsApi,
    private val settingsInstance: SettingsService,
    private val storageInstance: DeviceStorage,
    private val eventDispatcherInstance: EventDispatcher,
    private val logger: UsercentricsLogger
) {

    /**
     * Returns copies of the given services, each with one history entry appended and its status
     * unchanged. All entries of one call share action, type, language, timestamp and formatted
     * date; they differ only in status and service version.
     */
    private fun addConsentHistory(services: List<Service>, dataTransferObject: DataTransferObject): List<Service> {
        val settings = dataTransferObject.settings
        // The date is formatted once from the transfer object's seconds, converted to
        // milliseconds, so every entry shows the same moment as its timestampInSeconds.
        val formattedDate = getFormattedLocalDate(dataTransferObject.timestampInSeconds.secondsToMillis())
        return services.map { service ->
            val historyEntry = ConsentHistory(
                action = dataTransferObject.consent.action,
                status = service.consent.status,
                type = dataTransferObject.consent.type,
                language = settings.language,
                timestampInSeconds = dataTransferObject.timestampInSeconds,
                versions = Versions(dataTransferObject.applicationVersion, service.version, settings.version),
                formattedDate = formattedDate
            )
            // The new entry goes at the end, so a service's history runs from oldest to newest.
            service.copy(consent = Consent(service.consent.history + historyEntry, service.consent.status))
        }
    }

    /**
     * A blank controllerId keeps the one the settings hold.
     */
    fun execute(
        controllerId: String,
        updatedServices: List<Service>,
        consentAction: ConsentAction,
        consentType: ConsentType,
        consentString: GraphQLConsentString? = null
    ) {
        // This runs before the settings are read below, so the transfer object is built from the
        // settings as they are after any new controller id is set.
        if (controllerId.isNotBlank()) {
            settingsInstance.setControllerId(controllerId)
        }
        val settings = settingsInstance.settings
        val dataTransferObject = mapDataTransferObject(settings, updatedServices, consentAction, consentType)
        logger.debug("Consents ${consentAction.text}: ${updatedServices.map { it.id to it.consent.status }}")

        // Only the updated services get a history entry; the others keep theirs unchanged.
        val servicesWithHistory = addConsentHistory(updatedServices, dataTransferObject)
        settingsInstance.setCategories(settingsInstance.mergeServicesIntoExistingCategories(servicesWithHistory))
        // Storage is written after the categories are replaced, so settingsInstance.services
        // already holds the new status and history.
        storageInstance.saveSettings(storageInstance.mapStorageSettings(settings, settingsInstance.services))

        // The backend request and the event carry the same transfer object and go out only after
        // the device state is saved.
        consentsApi.saveConsents(SaveConsentsData(dataTransferObject, consentString))
        eventDispatcherInstance.dispatch(dataTransferObject)
    }

    /**
     * Gives the services of the loaded settings the consent status and history stored on the
     * device. Services unknown to storage keep the status their settings define.
     */
    fun mergeSettingsFromStorage(controllerId: String) {
        val storageSettings = storageInstance.fetchSettings()
        if (controllerId.isNotBlank()) {
            settingsInstance.setControllerId(controllerId)
        }
        // A service with no stored counterpart is left out of this list, so the merge below only
        // touches services that storage knows; status and history both come from storage.
        val mergedServices = settingsInstance.services.mapNotNull { service ->
            storageSettings.services.firstOrNull { it.id == service.id }?.let { storageService ->
                service.copy(consent = Consent(storageService.history, storageService.status))
            }
        }
        settingsInstance.setCategories(settingsInstance.mergeServicesIntoExistingCategories(mergedServices))
    }

    /**
     * Takes over the consents given under another controller id: the newest entry per service in
     * the backend's history decides its status. The merged state is then stored on this device.
     */
    fun restoreUserSession(controllerId: String, callback: () -> Unit, onFailure: (UCError) -> Unit) {
        // All state changes run in the success callback. On failure, onFailure gets the error and
        // neither settings nor storage is touched.
        consentsApi.fetchUserConsents(controllerId, { userConsents ->
            settingsInstance.setControllerId(controllerId)
            // fetchUserConsents delivers the newest entry first.
            val restoredServices = settingsInstance.services.mapNotNull { service ->
                userConsents.firstOrNull { it.templateId == service.id }?.let { userConsent ->
                    service.copy(consent = Consent(service.consent.history, userConsent.status))
                }
            }
            // Unlike execute, no history entry is added: each restored service keeps its local
            // history and only its status changes.
            settingsInstance.setCategories(settingsInstance.mergeServicesIntoExistingCategories(restoredServices))
            storageInstance.saveSettings(storageInstance.mapStorageSettings(settingsInstance.settings, settingsInstance.services))
            storageInstance.setUserActionPerformed(true)
            callback()
        }, onFailure)
    }
}
