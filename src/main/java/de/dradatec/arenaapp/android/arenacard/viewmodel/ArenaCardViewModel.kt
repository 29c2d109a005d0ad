/*
 * Runs the card API calls for a view and exposes their results as LiveData. Each public action
 * calls the repository with a "Bearer" header built from the token and subscribes through applyIO.
 * It then posts the outcome with postValue and adds the subscription to one CompositeDisposable.
 * Errors post null, so observers must treat null as failure. The charge result is wrapped in
 * IdleWrapped so an idle state can be told apart from a completed recharge.
 */
package de.dradatec.arenaapp.android.arenacard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import de.dradatec.arenaapp.android.custom.extensions.applyIO
import de.dradatec.arenaapp.android.custom.extensions.roundTo
import de.dradatec.arenaapp.android.data.ArenaAppArenaCardApi
import de.dradatec.arenaapp.android.data.model.IdleWrapped
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCard
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCardRecharge
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCardResponseCredit

import okhttp3.ResponseBody

class ArenaCardViewModel : ViewModel() {

    val cards: LiveData<List<ArenaCard>> get() = _cards
    val chargeResponse: LiveData<IdleWrapped<ArenaCardRecharge>> get() = _chargeResponse
    val credit: LiveData<ArenaCardResponseCredit> get() = creditResponse

    private val repository = ArenaAppArenaCardApi.instance

    private val disposable = CompositeDisposable()
    private val _cards = MutableLiveData<List<ArenaCard>>()
    private val deleteResponse = MutableLiveData<ResponseBody>()
    private val creditResponse = MutableLiveData<ArenaCardResponseCredit>()
    /**
     * Starts idle, so the first observer sees the idle state rather than no value.
     */
    private val _chargeResponse = MutableLiveData<IdleWrapped<ArenaCardRecharge>>(IdleWrapped.idle())


    fun chargeCards(token: String?, cardnumber: String, amount: Double) {
        // The amount goes through roundTo(2) and is sent to the API as its string form.
        val roundedAmount = amount.roundTo(2)
        val recharge = repository.chargeCredit("Bearer $token", cardnumber, roundedAmount.toString())
                .applyIO()
                .subscribe({ _chargeResponse.postValue(IdleWrapped(it)) }, {
                    // Failure posts null, not idle, so observers see a state distinct from both
                    // idle and success.
                    _chargeResponse.postValue(null)
                })
        recharge.addTo(disposable)
    }

    fun deleteCard(token: String?, cardnumber: String) {
        val deleteCard = repository.removeCardFromAccount("Bearer $token", cardnumber)
                .applyIO()
                .subscribe({ deleteResponse.postValue(it) }, { deleteResponse.postValue(null) })

        deleteCard.addTo(disposable)
    }

    /**
     * Returns the LiveData that receives the result of the two-argument deleteCard call.
     */
    fun deleteCard(): LiveData<ResponseBody> {
        return deleteResponse
    }

    fun fetchCardCredit(token: String?, cardnumber: String) {
        val credit = repository.getCredit("Bearer $token", cardnumber)
                .applyIO()
                .subscribe({ creditResponse.postValue(it) }, { creditResponse.postValue(null) })

        credit.addTo(disposable)
    }

    fun fetchCards(token: String?) {
        val observableCards = repository.getArenaCardsInAccount("Bearer $token")
                .applyIO()
                .subscribe({ t -> _cards.postValue(t.body()) }, { _cards.postValue(null) })

        observableCards.addTo(disposable)
    }

    /**
     * Puts the charge state back to idle so a new recharge can be observed from a clean state.
     * postValue delivers asynchronously on the main thread.
     */
    fun resetCardCharge() {
        _chargeResponse.postValue(IdleWrapped.idle())
    }

}
