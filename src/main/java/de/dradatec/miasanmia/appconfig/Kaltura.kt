package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * The video service: its server url and the partner id the videos belong to.
 */
data class Kaltura(
    val domain: String?,
    val partnerId: String?,
) : Serializable
