/*
 * A when over the lane must cover all four cases to be exhaustive.
 */
package de.dradatec.arenaapp.android.activity.viewmodel

/**
 * What a payment is made for; the payment fragment picks its next step by it.
 */
enum class PAYMENTLANE {
    PARKING,
    ARENATICKET,
    ARENACARD,
    MOBILEORDER
}
