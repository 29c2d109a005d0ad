/*
 * Loads the parking configuration and a per-match limit flag from ArenaAppParkingApi and exposes
 * them as LiveData for views to observe. Every fetch has the same shape: build the Rx request,
 * subscribe, then post either the result or a failure value. If there is no repository or no
 * request, the elvis branch posts that same failure at once. All subscriptions are gathered in one
 * CompositeDisposable.
 */
package de.dradatec.miasanmia.parking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.data.ArenaAppParkingApi
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.viewmodel.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ParkingConfigViewModel : ViewModel() {

    private val disposable = CompositeDisposable()


    /**
     * Nullable: when getInstance yields null, each fetch skips the network and goes straight to
     * its failure branch.
     */
    private val repository: ArenaAppParkingApi? = ArenaAppParkingApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    /**
     * Shared by fetchConfig and fetchAnonConfig, so observers only see the latest result of
     * whichever ran last and cannot tell the two apart. On success the Error is null; on failure
     * the configuration is null and the pair carries a new Error.
     */
    private val _configModel = MutableLiveData<Event<Pair<ParkingConfiguration?, Error?>>>()
    val configModel: LiveData<Event<Pair<ParkingConfiguration?, Error?>>>
        get() = _configModel

    fun fetchConfig(token: String) {
        // The raw token gets a Bearer prefix, so token abc is sent as Bearer abc; an empty token
        // is not treated specially here.
        repository?.getConfiguration("Bearer $token", MiasanmiaPaymentSingleton.requestOrigin)?.applyIO()?.subscribe({
            // postValue lets the callback run on any thread, but several posts before the main
            // thread runs deliver only the last one.
            _configModel.postValue(Event(Pair(it, null)))
        }, {
            _configModel.postValue(Event(Pair(null, Error())))
            // The failure is also reported to the tracking interface, which is skipped silently
            // when that interface is null.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchconfig error")
        })?.addTo(disposable) ?: run {
            // No repository or request could be built: report failure
            _configModel.postValue(Event(Pair(null, Error())))
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchconfig error")
        }
    }

    /**
     * Same flow as fetchConfig but with no authorization, posting into the same LiveData and
     * reporting under its own error tag.
     */
    fun fetchAnonConfig() {
        repository?.getAnonConfiguration(MiasanmiaPaymentSingleton.requestOrigin)?.applyIO()?.subscribe({
            _configModel.postValue(Event(Pair(it, null)))
        }, {
            _configModel.postValue(Event(Pair(null, Error())))
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchanonconfig error")
        })?.addTo(disposable) ?: run {
            _configModel.postValue(Event(Pair(null, Error())))
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchanonconfig error")
        }
    }

    /**
     * Holds null both when the request failed and when the response had no body, so observers
     * cannot tell these cases apart.
     */
    private val parkLimitModel = MutableLiveData<Boolean?>()
    val parkLimit: LiveData<Boolean?>
        get() = parkLimitModel

    fun fetchParkLimit(matchDayID: Int) {
        repository?.getSingleLimit(matchDayID, MiasanmiaPaymentSingleton.requestOrigin)?.applyIO()?.subscribe({
            parkLimitModel.postValue(it?.body())
        }, {
            parkLimitModel.postValue(null)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchparklimit error")
        })?.addTo(disposable) ?: run {
            parkLimitModel.postValue(null)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetchparklimit error")
        }
    }

    /**
     * Module-internal holder that no method in this class reads or writes; other code sets and
     * observes it.
     */
    internal var selectedMatch = MutableLiveData<Int>()
}
