/*
 * Runs a parking pre-check and a booking against ArenaAppParkingApi and publishes each outcome as
 * an Event holding a result/Error pair. Both calls build the authorization value and the language
 * code the same way. The view model does not chain them, so the caller decides the order.
 * Subscriptions are collected in one CompositeDisposable.
 */
package de.dradatec.miasanmia.parking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.parking.data.ArenaAppParkingApi
import de.dradatec.miasanmia.parking.model.BookingResponse
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.LibLogHelper
import de.dradatec.miasanmia.wallet.viewmodel.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale

class ParkingViewModel : ViewModel() {
    private val disposable = CompositeDisposable()

    private val repository: ArenaAppParkingApi? = ArenaAppParkingApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    private val _preCheckModelNew = MutableLiveData<Event<Pair<Boolean?, Error?>>>()
    val preCheckModelNew: LiveData<Event<Pair<Boolean?, Error?>>> get() = _preCheckModelNew
    fun doPreCheck(payload: ParkingMatchDTO, token: String) {
        // An empty token sends an empty authorization value instead of a bare Bearer prefix.
        val bearer = if (token.isNotEmpty()) {
            "Bearer $token"
        } else {
            ""
        }

        // Locale.ROOT keeps uppercasing independent of the device locale, so de always becomes DE.
        repository?.preCheck(bearer, payload, MiasanmiaPaymentSingleton.requestOrigin, LanguageHelper.getDeviceLanguage().uppercase(Locale.ROOT))?.applyIO()
            ?.subscribe({
                // A response without a body yields Pair(null, null), which is neither success nor
                // an Error.
                _preCheckModelNew.postValue(Event(Pair(it?.body(), null)))
            }, {
                // Failure posts false rather than null as the result, and unlike
                // ParkingConfigViewModel, no tracking error is raised.
                _preCheckModelNew.postValue(Event(Pair(false, Error())))
            })?.addTo(disposable) ?: run {
            _preCheckModelNew.postValue(Event(Pair(false, Error())))
        }
    }

    private val _bookTicketResponse = MutableLiveData<Event<Pair<BookingResponse?, Error?>>>()
    val bookTicketResponse: LiveData<Event<Pair<BookingResponse?, Error?>>> get() = _bookTicketResponse
    fun bookTicket(payload: ParkingMatchDTO, token: String) {
        val bearer = if (token.isNotEmpty()) {
            "Bearer $token"
        } else {
            ""
        }
        repository?.bookAndSave(bearer, payload, MiasanmiaPaymentSingleton.requestOrigin, LanguageHelper.getDeviceLanguage().uppercase(Locale.ROOT))?.applyIO()?.subscribe({
            // Only HTTP 200 counts as success, so any other status, such as 201 or 409, posts an
            // Error. A 200 with an empty body posts Pair(null, null).
            if (it.code() == 200)
                _bookTicketResponse.postValue(Event(Pair(it.body(), null)))
            else
                _bookTicketResponse.postValue(Event(Pair(null, Error())))
        }, {
            _bookTicketResponse.postValue(Event(Pair(null, Error())))
            // Only thrown errors are logged; non-200 responses and a missing repository post an
            // Error without logging.
            LibLogHelper().handleError(it)
        })?.addTo(disposable) ?: run {
            _bookTicketResponse.postValue(Event(Pair(null, Error())))
        }
    }
}
