/*
 * Serializable value holding a fallback name, a service ID and an app service string.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class UCServices (
    val fallbackName: String,
    val serviceId: String,
    val appService : String
) : Serializable
