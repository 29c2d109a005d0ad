/*
 * Fetches rebookable parking entries and submits rebook requests through the parking API,
 * publishing outcomes as Events on LiveData. Both methods prefix the raw token with "Bearer " and
 * pass the payment singleton's request origin. Results arrive only through the LiveData, and
 * neither method returns one.
 */
package de.dradatec.miasanmia.wallet.overlay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.data.ArenaAppParkingApi
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.overlay.model.ParkingRebook
import de.dradatec.miasanmia.wallet.overlay.model.ParkingResponseRebookable
import de.dradatec.miasanmia.wallet.viewmodel.Event

import java.util.Locale

import retrofit2.Response

class ParkingDetailViewModel: ViewModel() {

    /**
     * If getInstance returns null, both methods do nothing and post no value.
     */
    private val repository: ArenaAppParkingApi? = ArenaAppParkingApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    private val _rebookablePlate = MutableLiveData<Event<List<ParkingResponseRebookable>>>()
    val rebookablePlate: LiveData<Event<List<ParkingResponseRebookable>>> = _rebookablePlate

    private val _rebookRequest = MutableLiveData<Event<Response<ParkingResponseRebookable>>>()
    val rebookRequest: LiveData<Event<Response<ParkingResponseRebookable>>> = _rebookRequest

    fun getRebookableState(token: String) {
        repository?.getRebookableLicencePlate("Bearer " + token, MiasanmiaPaymentSingleton.requestOrigin)?.applyIO()?.subscribe({
            // A 200 with a null body, any other status, or a failed call all post an empty list,
            // so observers cannot tell a failure from having nothing to rebook.
            if (it.code() == 200) {
                _rebookablePlate.postValue(Event(it.body() ?: emptyList()))
            } else {
                _rebookablePlate.postValue(Event(emptyList()))
            }
        },
            {
                _rebookablePlate.postValue(Event(emptyList()))
                // Only this lookup's failure path reports to the tracking interface, and the
                // rebook path does not.
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("get rebookable status error")
            }
        )

    }
    fun rebook(token: String, rebookBody: ParkingRebook) {
        // Uppercasing with Locale.ROOT turns "de" into "DE" whatever the device locale's casing
        // rules are.
        repository?.rebook("Bearer " + token, MiasanmiaPaymentSingleton.requestOrigin, LanguageHelper.getDeviceLanguage().uppercase(Locale.ROOT), rebookBody)?.applyIO()?.subscribe({
            if (it.code() == 200) {
                _rebookRequest.postValue(Event(it))
            } else {
                // Non-200 statuses post an Event wrapping null, the same as the failure branch
                // below.
                _rebookRequest.postValue(Event(null) as Event<Response<ParkingResponseRebookable>>)
            }
        },
            {
                _rebookRequest.postValue(Event(null) as Event<Response<ParkingResponseRebookable>>)
            }
        )

    }
}
