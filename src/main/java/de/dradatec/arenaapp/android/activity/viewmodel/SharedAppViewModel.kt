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
}
