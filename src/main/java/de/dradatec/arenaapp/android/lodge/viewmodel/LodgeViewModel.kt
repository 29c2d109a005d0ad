package de.dradatec.arenaapp.android.lodge.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dradatec.arenaapp.android.LogenkundenEventQuery
import de.dradatec.arenaapp.android.custom.getCurrentChannelID
import de.dradatec.arenaapp.android.data.apollo.DataRepository

class LodgeViewModel(app: Application) : AndroidViewModel(app) {

    private val dataRepository: DataRepository

    // the loaded lodge event data, or an error if loading failed
    private val _lodgeEventData = MutableLiveData<LodgeEvent<Pair<LogenkundenEventQuery.Data?, Error?>>>()

    init {
        dataRepository = DataRepository() // the repository for the api calls
    }

    // fetches the lodge event for the given code
    fun fetchLodgeEvent(code: String) {
        // postValue hands the value to the main thread, so this callback may run on any thread.
        dataRepository.getLodgeEvent(getCurrentChannelID(), code) { result ->
            // posting the result of the api-call to the observers
            if (result.first != null) {
                // A new LodgeEvent per result lets observers take it once, even after
                // re-subscribing.
                _lodgeEventData.postValue(LodgeEvent(Pair(result.first, null)))
            } else {
                _lodgeEventData.postValue(LodgeEvent(Pair(null, Error())))
            }
        }
    }

    /**
     * Observers get a read-only view, and only this class can post values.
     */
    fun getLodgeEventData(): LiveData<LodgeEvent<Pair<LogenkundenEventQuery.Data?, Error?>>> {
        return _lodgeEventData
    }
}
