/*
 * Exposes the wallet's ticket sharing, rejection, invitation and second-market requests to the UI,
 * and reports each outcome through its own LiveData stream. Every method sends one call to the
 * wallet REST API with the current app language, adding a bearer header built from the caller's
 * token where the call takes one. The method then posts the result with postValue, so delivery
 * does not depend on which thread the call completes on. On failure the error message goes to the
 * tracking interface if one is set, and the stream gets a null result. The two second-market
 * streams carry the request body rather than the server reply.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.SecondMarket
import de.dradatec.miasanmia.wallet.model.TicketInvitationInfo
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletTicketShareResponse

class WalletTicketShareViewModel: ViewModel() {

    private val repositoryRest = ArenaAppWalletApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    /**
     * Each stream is a private mutable source behind a read-only public view, so only this class
     * can post to it; one stream per request type lets observers tell apart results that arrive
     * out of order.
     */
    private val _ticketShare = MutableLiveData<Event<List<WalletTicketShareResponse>>>()
    val ticketShare: LiveData<Event<List<WalletTicketShareResponse>>> = _ticketShare

    private val _ticketReject = MutableLiveData<Event<List<WalletTicketShareResponse>>>()
    val ticketReject: LiveData<Event<List<WalletTicketShareResponse>>> = _ticketReject

    private val _ticketInvitations = MutableLiveData<Event<List<InvitationResponseData>>>()
    val ticketInvitations: LiveData<Event<List<InvitationResponseData>>> = _ticketInvitations

    private val _ticketInvitationAccept = MutableLiveData<Event<List<WalletTicketShareResponse>>>()
    val ticketInvitationAccept: LiveData<Event<List<WalletTicketShareResponse>>> = _ticketInvitationAccept

    private val _ticketSecondMarketAdd = MutableLiveData<Event<SecondMarket>>()
    val ticketSecondMarketAdd: LiveData<Event<SecondMarket>> = _ticketSecondMarketAdd

    private val _ticketSecondMarketRemove = MutableLiveData<Event<SecondMarket>>()
    val ticketSecondMarketRemove: LiveData<Event<SecondMarket>> = _ticketSecondMarketRemove

    /**
     * These two holders are public and mutable and are set from outside; no method in this class
     * reads or writes them.
     */
    internal val currentInvitationData = MutableLiveData<TicketInvitationInfo>()
    internal val walletCardMobileByInvitation = MutableLiveData<List<WalletCardMobileTicket>>()

    fun shareMobileTicket(token: String, sourceId: String,  body: List<TicketShareInfo>) {
        val observable = repositoryRest.shareTicket("Bearer $token", LanguageHelper.getAppLanguage(), sourceId, body = body).applyIO()
        observable.subscribe({ response ->
            _ticketShare.postValue(Event(response))
        } ,{
            // On error observers get an Event whose content is null, so handlers of this stream
            // must check the content for null before using it as a list.
            _ticketShare.postValue(Event(null) as Event<List<WalletTicketShareResponse>>)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("share ticket error")
        })
    }

    fun rejectMobileTicket(token: String, body: List<TicketRejectInfo>) {
        val observable = repositoryRest.rejectTransfer("Bearer $token", LanguageHelper.getAppLanguage(), body = body).applyIO()
        observable.subscribe({ response ->
            _ticketReject.postValue(Event(response))
        } ,{
            _ticketReject.postValue(Event(null) as Event<List<WalletTicketShareResponse>>)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("reject ticket error")
        })
    }

    fun getTicketInvitation(invitationId: String) {
        // This call sends only the language and the invitation id, with no bearer header, so a
        // guest can look up an invitation without a token.
        val observable = repositoryRest.fetchInvitation(LanguageHelper.getAppLanguage(), iid = invitationId).applyIO()
        observable.subscribe({ response ->
            _ticketInvitations.postValue(Event(response))
        } ,{
            _ticketInvitations.postValue(Event(null) as Event<List<InvitationResponseData>>)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("get ticket invitation error")
        })
    }

    fun acceptTicketInvitation(token: String, body: TicketInvitationInfo) {
        val observable = repositoryRest.acceptTicketInvitation("Bearer $token", LanguageHelper.getAppLanguage(), body = body).applyIO()
        observable.subscribe({ response ->
            _ticketInvitationAccept.postValue(Event(response))
        } ,{
            _ticketInvitationAccept.postValue(Event(null) as Event<List<WalletTicketShareResponse>>)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("accept ticket invitation error")
        })
    }

    /**
     * Which stream gets the outcome depends only on body.modifyMode. For example, "SET" reports to
     * the add stream, while any other value, including an unset one, reports to the remove stream.
     */
    fun secondMarketAction(token: String, body: SecondMarket) {
        val observable = repositoryRest.secondMarketAction("Bearer $token", LanguageHelper.getAppLanguage(), body = body).applyIO()
        // modify mode "SET" reports to the add stream, any other mode to the remove stream
        observable.subscribe({ response ->
            if (body.modifyMode == "SET") {
                // The stream receives the request body, not the server response, so observers
                // learn which ticket and mode succeeded but get nothing the server returned.
                _ticketSecondMarketAdd.postValue(Event(body))
            } else {
                _ticketSecondMarketRemove.postValue(Event(body)) 
            }
        } ,{
            if (body.modifyMode == "SET") {
                // Unlike the other failures, these post a plain null instead of an Event, so
                // observers of the two second-market streams receive a null event itself.
                _ticketSecondMarketAdd.postValue(null)
            } else {
                _ticketSecondMarketRemove.postValue(null)
            }
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("second market action error")
        })
    }
    
}
