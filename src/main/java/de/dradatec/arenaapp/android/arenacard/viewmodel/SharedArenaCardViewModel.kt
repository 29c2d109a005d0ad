/*
 * Holds a card number and a token as LiveData for observers to read and set. The reset replaces
 * both objects rather than clearing their values.
 */
package de.dradatec.arenaapp.android.arenacard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedArenaCardViewModel : ViewModel() {

    internal var chargeCardNummber = MutableLiveData<String>()
    internal var chargePPToken = MutableLiveData<String>()

    /**
     * Create new instances of live data.
     */
    fun resetViewModel() {
        // Observers attached to the old instances get no further updates and must subscribe again
        // after a reset.
        chargeCardNummber = MutableLiveData()
        chargePPToken = MutableLiveData()
    }
}
