package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * The wallet ticket types shown per platform.
 */
data class TicketTypes(
    val android: List<String>?,
    val ios: List<String>?,
) : Serializable
