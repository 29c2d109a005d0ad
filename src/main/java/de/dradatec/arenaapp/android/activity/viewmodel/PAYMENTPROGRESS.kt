/*
 * Ids rise by one per step, from GREETING 0 to PAYMENT 5, so each id equals its constant's
 * ordinal. Anything that navigates by fragmentId must handle GREETING's null.
 */
package de.dradatec.arenaapp.android.activity.viewmodel

import de.dradatec.arenaapp.android.R

/**
 * Steps of the parking payment flow: id gives the step order starting at 0; GREETING is the one
 * step without a fragment, so fragmentId is null.
 */
enum class PAYMENTPROGRESS(var id: Int, var fragmentId: Int?) {
    GREETING(0, null),
    LOGIN(1, R.id.fragmentParkingLogin),
    TICKET(2, R.id.fragmentParkingTicket),
    KFZ(3, R.id.fragmentParkingVehicle),
    SUMMARY(4, R.id.fragmentParkingSummary),
    PAYMENT(5, R.id.fragmentParkingPay)
}
