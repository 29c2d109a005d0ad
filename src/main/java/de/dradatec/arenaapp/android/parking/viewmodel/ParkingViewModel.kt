/*
 * Runs the parking booking flow: the pre-check, the booking itself (signed-in or anonymous),
 * downloading a receipt, and checking whether the user has consumer or business access. Each call
 * subscribes to ArenaAppParkingApi, posts its outcome to a LiveData and adds the subscription to
 * one CompositeDisposable. Pre-check and booking state use IdleWrapped. They start as
 * IdleWrapped.idle(), a success posts a wrapped value and a failure posts null. The reset methods
 * return them to idle, so observers can tell "not requested yet" from a result. The signed-in and
 * anonymous variants of each call share one LiveData.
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
import de.dradatec.arenaapp.android.data.model.IdleWrapped
import de.dradatec.arenaapp.android.data.modelparking.BookingResponse
import de.dradatec.arenaapp.android.data.modelparking.ParkingMatchDTO

import okhttp3.ResponseBody

import retrofit2.s as Response

class ParkingViewModel : ViewModel() {
    private val disposable = CompositeDisposable()

    private val repository: ArenaAppParkingApi = ArenaAppParkingApi.getInstance()
    /**
     * Three states: idle at first, a wrapped server answer, or null after an error.
     */
    private var preCheckModel: MutableLiveData<IdleWrapped<Boolean>?> = MutableLiveData(IdleWrapped.idle())
    private val bookTicket: MutableLiveData<IdleWrapped<BookingResponse?>?> = MutableLiveData(IdleWrapped.idle())
    private val hasConsumerModel = MutableLiveData<Boolean>()
    private val hasBusinessModel = MutableLiveData<Boolean>()
    private val receiptModel = MutableLiveData<Response<ResponseBody>?>()

    /**
     * Books a ticket and posts the wrapped [BookingResponse] if the server answers with 200,
     * otherwise null.
     */
    fun bookTicket(payload: ParkingMatchDTO, token: String) {
        repository.bookAndSave("Bearer $token", payload)
                .applyIO()
                .subscribe({
                    // Only an exact 200 counts as success, so a 201 posts null just like a network
                    // failure.
                    if (it.code() == 200) {
                        bookTicket.postValue(IdleWrapped(it.body()))
                    } else {
                        bookTicket.postValue(null)
                    }

                }, {
                    bookTicket.postValue(null)
                    ARENAAPP.handleError(it)
                }).addTo(disposable)
    }

    fun bookTicketAnon(payload: ParkingMatchDTO) {
        repository.bookAndSaveAnon(payload)
                .applyIO()
                .subscribe({
                    // Unlike bookTicket, there is no status check here: any response is wrapped,
                    // so a missing body appears as IdleWrapped(null) rather than null.
                    bookTicket.postValue(IdleWrapped(it?.body()))
                }, {
                    bookTicket.postValue(null)
                    ARENAAPP.handleError(it)
                }).addTo(disposable)
    }

    fun doPreCheck(payload:ParkingMatchDTO, token: String){
        repository.preCheck("Bearer $token", payload)
                .applyIO()
                .subscribe({
                    // Errors are not forwarded to ARENAAPP.handleError here; observers only see
                    // null.
                    preCheckModel.postValue(IdleWrapped(it?.body()))
                }, {
                    preCheckModel.postValue(null)
                }).addTo(disposable)
    }

    fun doPreCheckAnon(payload: ParkingMatchDTO){
        repository.preCheckAnon(payload)
                .applyIO()
                .subscribe({
                    val t = it?.body()
                    preCheckModel.postValue(IdleWrapped(t))
                }, {
                    preCheckModel.postValue(null)
                }).addTo(disposable)
    }

    /**
     * The whole response is posted rather than just the body, so the caller can read the status
     * code and the body stream itself.
     */
    fun fetchReceipt(id: Long, language: String, pdf: Boolean) {
        repository.getReceipt(id, language, pdf)
                .applyIO()
                .subscribe(
                        {
                            receiptModel.postValue(it)
                        },
                        {
                            ARENAAPP.handleError(it)
                            receiptModel.postValue(null)
                        }
                )
                .addTo(disposable)

    }

    fun getBookTicket() = bookTicket as LiveData<IdleWrapped<BookingResponse?>?>
    /**
     * postValue is asynchronous, so if a result and a reset are posted before the main thread
     * runs, only the later one reaches observers.
     */
    fun resetBookTicket() = bookTicket.postValue(IdleWrapped.idle())
    fun getPreCheck() = preCheckModel as LiveData<IdleWrapped<Boolean>?>
    fun resetPreCheck() = preCheckModel.postValue(IdleWrapped.idle())
    fun getHasConsumer() = hasConsumerModel as LiveData<Boolean>
    fun getHasBusiness() = hasBusinessModel as LiveData<Boolean>

    fun getReceipt() = receiptModel as LiveData<Response<ResponseBody>?>

    /**
     * This overload starts the request, while the no-argument getHasBusiness returns the LiveData.
     * A null token is interpolated as the text "Bearer null".
     */
    fun getHasBusiness(token: String?) {
        repository.hasBusiness("Bearer $token")
                .applyIO()
                .subscribe({
                    // Null is posted both for a missing body and for an error, so null means
                    // "unknown" rather than false.
                    hasBusinessModel.postValue(it.body())
                }, {
                    hasBusinessModel.postValue(null)
                })
                .addTo(disposable)

    }

    fun getHasConsumer(token: String?) {
        // Mirrors getHasBusiness(token) but writes to hasConsumerModel, using the same null
        // handling.
        repository.hasComsumer("Bearer $token")
                .applyIO()
                .subscribe({
                    hasConsumerModel.postValue(it.body())
                }, {
                    hasConsumerModel.postValue(null)
                })
                .addTo(disposable)
    }
}
