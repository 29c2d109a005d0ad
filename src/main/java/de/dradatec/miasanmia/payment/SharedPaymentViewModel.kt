/*
 * Holds payment-flow state as LiveData fields on an AndroidViewModel, so screens that get the same
 * instance can post and observe values such as the card, token, booking ID, progress, lane and
 * anonymous sessions. The class has no methods, so every write and read goes straight through the
 * fields. No field gets an initial value, so observers receive nothing until something posts.
 */
package de.dradatec.miasanmia.payment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import de.dradatec.miasanmia.parking.helper.PaymentHelper
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.wallet.model.AnonymousSession

class SharedPaymentViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Most fields are var, so the LiveData object itself can be replaced; observers attached to
     * the old object would not see values posted to a replacement.
     */
    internal var newCreditCard: MutableLiveData<CreditCard> = MutableLiveData()

    internal var paymentToken: MutableLiveData<String> = MutableLiveData()

    internal var paymentFreeTicketAvailable: MutableLiveData<Boolean> = MutableLiveData()

    internal var paypalClientToken: MutableLiveData<String> = MutableLiveData()

    internal var paymentAnonymous: MutableLiveData<Boolean> = MutableLiveData()

    internal var paymentParkingPayload: MutableLiveData<ParkingMatchDTO> = MutableLiveData()

    internal var paymentBookingID: MutableLiveData<(Long)> = MutableLiveData()

    internal var paymentProgress: MutableLiveData<PAYMENTPROGRESS> = MutableLiveData()

    internal var paymentPaidNoTicket: MutableLiveData<Boolean> = MutableLiveData()

    internal var paymentLane: MutableLiveData<PAYMENTLANE> = MutableLiveData()

    internal var mobileOrderId: MutableLiveData<String> = MutableLiveData()

    internal var shouldCancelMO: MutableLiveData<String> = MutableLiveData()

    /**
     * Unlike most fields, this one and the next are val, so their LiveData objects cannot be
     * swapped after construction.
     */
    internal val mMOPickupLane = MutableLiveData<MOPickupLane>()

    internal val mobileOrderPickupUserHasStartedOrder: MutableLiveData<Boolean> = MutableLiveData()

    internal var adyenProviderActive: MutableLiveData<Boolean> = MutableLiveData()

    internal var selectedPayment: MutableLiveData<PaymentHelper.PAYMENTTYPETYPE> = MutableLiveData()

    /**
     * The nullable type lets a caller post null explicitly to clear the session, which differs
     * from the never-set state.
     */
    internal var pickupServiceAnonymousSession: MutableLiveData<AnonymousSession?> =
        MutableLiveData()

    internal var mobileOrderAnonymousSession: MutableLiveData<AnonymousSession?> =
        MutableLiveData()

    internal var pickupAnonymousActivated: MutableLiveData<Boolean> = MutableLiveData()
    internal var mobileOrderAnonymousActivated: MutableLiveData<Boolean> = MutableLiveData()
}
