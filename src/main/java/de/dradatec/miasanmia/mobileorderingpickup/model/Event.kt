package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

/**
 * Event (match) an anonymous order belongs to; orderEnd is the time ordering closes.
 */
data class Event(
    val name: String,
    val orderEnd: String?
) : Serializable
