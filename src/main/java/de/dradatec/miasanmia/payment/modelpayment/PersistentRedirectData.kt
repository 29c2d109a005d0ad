package de.dradatec.miasanmia.payment.modelpayment

import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.PAYMENTLANE
import de.dradatec.miasanmia.wallet.model.AnonymousSession

/**
 * Payment state written to the preferences before leaving the app for a PayPal redirect, and read
 * back when the redirect returns, so the payment can go on where it stopped.
 */
data class PersistentRedirectData(
    val orderId: String,
    val lane: PAYMENTLANE,
    val pickupLane: MOPickupLane,
    val paymentToken: String,
    val bookingId: Long,
    val parkingPayload: ParkingMatchDTO?,
    val anonymous: Boolean,
    val anonymousSession: AnonymousSession?
)
