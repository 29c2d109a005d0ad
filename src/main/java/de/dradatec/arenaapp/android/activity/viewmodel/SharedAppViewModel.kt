package de.dradatec.arenaapp.android.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * This is the for app wide communication
 * active ShareViewModel used.
 */
class SharedAppViewModel : ViewModel() {
    /**
     * Starts as false, so observers see no interstitial running until it is set.
     */
    internal var interstitialRunning: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Current step of the parking payment flow, of the arena card flow, and what a payment is
     * made for; empty until a flow sets them.
     */
    internal var paymentProgress: MutableLiveData<PAYMENTPROGRESS> = MutableLiveData()
    internal var arenacardProgress: MutableLiveData<ARENACARDPROGRESS> = MutableLiveData()
    internal var paymentLane: MutableLiveData<PAYMENTLANE> = MutableLiveData()
}
