/*
 * Holds the state of one mobile order as a wallet card, adding pickup, seat, item, amount and
 * delivery fields to the id, type, acquisition flag and date it overrides from WalletCard. A
 * companion factory builds a preset instance.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.mobileorderingpickup.model.MobileOrderStatus
import de.dradatec.miasanmia.payment.MOPickupLane

/**
 * As a data class, equality, hashCode and copy cover every constructor property, and most are vars
 * that can be updated in place; the delivery status and lane start as unknown.
 */
data class WalletCardMobileOrder(
    override var id: Long = 0,
    override var type: TicketType,
    override var anonymousAcquired: Boolean = false,
    override var date: String = "",
    var recipeID: String = "",
    var orderID: String = "",
    var pickupCode: String = "",
    var kiosk: String = "",
    var row: Int = 0,
    var seat: Int = 0,
    var itemList: MutableList<OrderItem> = mutableListOf(),
    var pickupLocation: String = "",
    var pickupLocationType: String = "",
    var totalAmount: Double = 0.0,
    var event: String = "",
    var shareData: ShareData? = null,
    var delivered: Boolean = false,
    var deliverStatus: MobileOrderStatus = MobileOrderStatus.UNKOWN,
    val orderEndDate: String? = "",
    var anonymousSession: AnonymousSession? = null,
    var lane: MOPickupLane = MOPickupLane.UNKNOWN
) : WalletCard() {

    companion object {
        /**
         * Returns a fresh filled-in instance each call, with its own empty item list. Fields it
         * doesn't set keep their defaults, such as id 0, delivered false and no share data.
         */
        fun empty() = WalletCardMobileOrder(
            type = TicketType.PARKING,
            date = "21.07.-22.07.2024",
            recipeID = "1",
            pickupCode = "9876",
            orderID = "1",
            kiosk = "Kiosk 13",
            row = 12,
            seat = 34,
            itemList = mutableListOf(),
            pickupLocation = "Kiosk 900",
            totalAmount = 12.34,
            event = "Home Club - Away Club",
            deliverStatus = MobileOrderStatus.DELIVERED
        )
    }

}
