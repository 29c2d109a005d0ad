/*
 * Serializable data holder pairing a Long id with a Transaktion.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class BookingResponse(
    val id: Long,
    val transaktion: Transaktion
) : Serializable
