package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Payment transaction of a booking. A missing ppToken means there is nothing to pay.
 */
data class Transaktion(
    val ppToken: String?
) : Serializable
