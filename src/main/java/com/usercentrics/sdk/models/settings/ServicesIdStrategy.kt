package com.usercentrics.sdk.models.settings

/**
 * The id a service is known by in the UI and in user decisions: its template id.
 */
internal object ServicesIdStrategy {
    fun id(service: Service): String = service.id
}
