/*
 * Loads the parking configuration, either anonymously or with a user token, and a limit flag for
 * one match day from the shared parking API, and exposes each result as read-only LiveData. Each
 * fetch subscribes once, posts the result on success, and on error posts null and passes the
 * throwable to ARENAAPP.handleError. All subscriptions are collected in one CompositeDisposable.
 * Both configuration fetches write to the same LiveData, so whichever request finishes last
 * decides what observers see.
 */
package de.dradatec.arenaapp.android.parking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.custom.extensions.applyIO
import de.dradatec.arenaapp.android.data.ArenaAppParkingApi
import de.dradatec.arenaapp.android.data.modelparking.ParkingConfiguration

class ParkingConfigViewModel : ViewModel() {
    private val disposable = CompositeDisposable()
    /**
     * Shared by fetchAnonConfig and fetchConfig; a null value means the most recent request
     * failed.
     */
    private val configModel = MutableLiveData<ParkingConfiguration>()
    private val parkLimitModel = MutableLiveData<Boolean>()

    var selectedMatch: Int? = null

    private val repository: ArenaAppParkingApi = ArenaAppParkingApi.getInstance()

    fun fetchAnonConfig() {
        repository.getAnonConfiguration()
                .applyIO()
                .subscribe({
                    configModel.postValue(it)
                }, {
                    configModel.postValue(null)
                    ARENAAPP.handleError(it)
                })
                .addTo(disposable)
    }

    fun fetchConfig(token: String) {
        // The token is sent with a "Bearer " prefix, so "abc" becomes "Bearer abc".
        repository.getConfiguration("Bearer $token")
                .applyIO()
                .subscribe({
                    configModel.postValue(it)
                }, {
                    configModel.postValue(null)
                    ARENAAPP.handleError(it)
                })
                .addTo(disposable)
    }

    fun fetchParkLimit(matchDayID: Int) {
        repository.getSingleLimit(matchDayID)
            .applyIO()
            .subscribe({
                // A missing response or body also gives null, so observers cannot tell an empty
                // answer from a failed request.
                parkLimitModel.postValue(it?.body())
            }, {
                parkLimitModel.postValue(null)
                ARENAAPP.handleError(it)
            })
            .addTo(disposable)
    }

    /**
     * The cast only narrows the type to read-only LiveData; callers still observe the same
     * instance.
     */
    fun getConfig() = configModel as LiveData<ParkingConfiguration>
    fun getParkLimit() = parkLimitModel as LiveData<Boolean>
}
