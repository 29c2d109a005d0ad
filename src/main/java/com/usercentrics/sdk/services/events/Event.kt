/*
 * Payload given to listeners: name, nullable consent type, service statuses.
 */
package com.usercentrics.sdk.services.events

import com.usercentrics.sdk.models.dataFacade.ConsentType

data class Event(val name: String, val type: ConsentType?, val services: List<ConsentStatusObject>)
