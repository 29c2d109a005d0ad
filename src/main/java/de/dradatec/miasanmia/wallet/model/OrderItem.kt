package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

/**
 * Data structure for an order item
 *
 * @property item type of order item
 * @property price Unit price of order item
 * @property quantity Quantity of order item
 * @property currency Currency code (e.g. EUR) of order item
 * @property subItems Sub items of order item
 */
data class OrderItem(
    var item: String = "",
    var price: String = "",
    var quantity: Int = 0,
    var currency: String = "",
    var subItems: List<OrderSubItem>
): Serializable
