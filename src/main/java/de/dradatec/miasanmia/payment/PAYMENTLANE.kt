/*
 * Plain enum with no properties, so a lane carries only its name and its ordinal.
 */
package de.dradatec.miasanmia.payment

/**
 * What a payment is for: a parking ticket booked in the parking flow, an arena ticket, an arena
 * card top-up, or a mobile order (including pick-up). The lane decides where the payment screen
 * goes afterwards.
 */
enum class PAYMENTLANE {
    PARKING,
    ARENATICKET,
    ARENACARD,
    MOBILEORDER
}
