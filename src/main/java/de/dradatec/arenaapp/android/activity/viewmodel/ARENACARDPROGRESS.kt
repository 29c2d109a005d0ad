/*
 * PAYMENT points at the same fragment as the PAYMENT step of the parking flow, so both flows end
 * in one payment screen.
 */
package de.dradatec.arenaapp.android.activity.viewmodel

import de.dradatec.arenaapp.android.R

/**
 * Steps of the arena card flow: id gives the step order starting at 0, fragmentId the fragment
 * of the step.
 */
enum class ARENACARDPROGRESS(var id: Int, var fragmentId: Int?) {
    LOGIN(0, R.id.fragmentArenaCardLogin),
    DASHBOARD(1, R.id.fragmentArenaCardDashboard),
    CREDIT(2, R.id.fragmentArenaCardCredit),
    CHARGE(3, R.id.fragmentArenaCardCharge),
    PAYMENT(4, R.id.fragmentParkingPay)
}
