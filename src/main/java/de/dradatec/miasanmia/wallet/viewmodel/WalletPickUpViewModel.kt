/*
 * Runs three pickup network calls: forwarding an order, accepting a forwarded order, and fetching
 * an anonymous order. Each goes through applyIO, and its outcome is posted to its own LiveData as
 * an Event holding a nullable result and an Int status. Any failure posts a null result and
 * reports a message to the tracking interface if one is set. Observers read the outcomes through
 * the getPickup accessors. The two invitation LiveData fields are plain shared state with no
 * writer in this class.
 */
package de.dradatec.miasanmia.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletMobileOrderAnonymousApi
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletMobileOrderForwardApi
import de.dradatec.miasanmia.wallet.model.PickUpInvitationInfo
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletPickUpForward
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive

import retrofit2.HttpException

class WalletPickUpViewModel : ViewModel() {

    /**
     * Both API instances are obtained from MiasanmiaPaymentSingleton.appContext once, when this
     * ViewModel is constructed.
     */
    private val repositoryRest = ArenaAppWalletMobileOrderForwardApi.getInstance(MiasanmiaPaymentSingleton.appContext)
    private val repositoryRestAnonymous = ArenaAppWalletMobileOrderAnonymousApi.getInstance(MiasanmiaPaymentSingleton.appContext)

    /**
     * Status is 200 on success and 400 on any failure.
     */
    private val _pickupForward: MutableLiveData<Event<Pair<WalletPickUpForward?, Int>>> = MutableLiveData()
    /**
     * Status is 200 on success, the HTTP code on an HTTP error (a 404 gives null with 404), and 0
     * for any other error.
     */
    private val _pickupAccept: MutableLiveData<Event<Pair<WalletPickUpReceive?, Int>>> = MutableLiveData()
    /**
     * Status is 0 on both paths, so observers can only tell success by a non-null body.
     */
    private val _pickupAnonymous: MutableLiveData<Event<Pair<AnonymousOrderResponse?, Int>>> = MutableLiveData()

    /**
     * Nothing in this class writes these fields; other classes set and read them.
     */
    internal val currentInvitationPickupData = MutableLiveData<PickUpInvitationInfo>()
    internal val walletCardPickUpByInvitation = MutableLiveData<WalletCardMobileOrder>()

    fun forwardOrder(token : String, orderId : String) {
        // The token is sent with a "Bearer " prefix.
        repositoryRest.forwardMobileOrder("Bearer $token", orderId).applyIO().subscribe(
            {
                _pickupForward.postValue(Event(Pair(it, 200)))
            },{
                // Network errors also end up here and are reported as 400.
                _pickupForward.postValue(Event(Pair(null, 400)))
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("forward mobile order error")
            }
        )
    }

    fun receiveOrder(orderAcceptId : String) {
        // Unlike forwardOrder, this call sends no token, only the accept id.
        repositoryRest.receiveMobileOrder(orderAcceptId).applyIO().subscribe(
            {
                _pickupAccept.postValue(Event(Pair(it, 200)))
            },{
                if (it is HttpException){
                    _pickupAccept.postValue(Event(Pair(null, it.code())))
                } else
                    _pickupAccept.postValue(Event(Pair(null, 0)))
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("forward mobile order accept error")
            }
        )
    }

    fun fetchAnonymousOrder(cookieString : String, orderId : String) {
        repositoryRestAnonymous.fetchMobileOrderWithSession(cookieString, orderId).applyIO()
            .subscribe(
                {
                    _pickupAnonymous.postValue(Event(Pair(it, 0)))
                },{
                    _pickupAnonymous.postValue(Event(Pair(null, 0)))
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError("fetch anonymous mobile order error")
                }
            )
    }

    fun getPickupForward(): LiveData<Event<Pair<WalletPickUpForward?, Int>>> {
        return _pickupForward
    }

    fun getPickupAccept(): LiveData<Event<Pair<WalletPickUpReceive?, Int>>> {
        return _pickupAccept
    }

    fun getPickupAnonymous(): LiveData<Event<Pair<AnonymousOrderResponse?, Int>>> {
        return _pickupAnonymous
    }

}
