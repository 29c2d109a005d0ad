package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Origin of a booking, e.g. "APP_ARENA_ANDROID".
 */
data class Herkunft(
    val name: String
) : Serializable
