/*
 * Turns consent information into a single "uc_consent_status" event and hands it to the shared
 * EventManager, which calls the listeners registered under that name. dispatch goes through
 * dispatchEvents and createConsentStatusObject, copying each service's name and status. init and
 * resetInstance only set and clear the two name lists taken from the data-exchange settings.
 */
package com.usercentrics.sdk.services.eventDispatcher

import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.settings.DataExchangeSetting
import com.usercentrics.sdk.models.settings.DataExchangeType
import com.usercentrics.sdk.services.events.ConsentStatusObject
import com.usercentrics.sdk.services.events.Event
import com.usercentrics.sdk.services.events.EventManager

internal class EventDispatcher(private val eventManager: EventManager) {

    private var dataLayerNames: List<String> = listOf()
    private var eventNames: List<String> = listOf()

    private fun createConsentStatusObject(
        dataTransferObject: DataTransferObject
    ): Event {
        // Services are copied in the order given, so an empty service list yields an event with an
        // empty services list.
        val services: MutableList<ConsentStatusObject> = mutableListOf()
        dataTransferObject.services.forEach {
            services.add(
                ConsentStatusObject(it.name, it.status)
            )
        }
        // EventManager looks up listeners by this name, so only listeners registered under
        // "uc_consent_status" receive the event.
        return Event(
            "uc_consent_status",
            dataTransferObject.consent.type,
            services
        )
    }

    private fun dispatchEvents(dataTransferObject: DataTransferObject) {
        val consentStatusObject: Event = createConsentStatusObject(dataTransferObject)
        eventManager.notify(consentStatusObject)
    }

    /**
     * Dispatches the consent status event to the registered listeners
     * @param dataTransferObject Consent Information retrieved from the CMP
     */
    fun dispatch(dataTransferObject: DataTransferObject) {
        dispatchEvents(dataTransferObject)
    }

    fun init(dataExchangeSettings: List<DataExchangeSetting>) {
        dataExchangeSettings.forEach {
            // A setting's integer type is compared with the enum ordinal, so reordering
            // DataExchangeType changes which settings match; if several settings share a type, the
            // last one wins, and unmatched types leave both lists unchanged.
            if (it.type == DataExchangeType.DATA_LAYER.ordinal)
                dataLayerNames = it.names
            if (it.type == DataExchangeType.WINDOW_EVENT.ordinal)
                eventNames = it.names
        }
    }

    /**
     * Resets all the data stored in the Event Dispatcher class.
     */
    fun resetInstance() {
        dataLayerNames = listOf()
        eventNames = listOf()
    }
}
