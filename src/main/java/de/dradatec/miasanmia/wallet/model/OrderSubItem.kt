package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

/**
 * Data structure for an order sub item
 *
 * @property description Description of the sub item
 * @property price Unit price of the order item
 * @property quantity Quantity of the order sub item
 */
data class OrderSubItem(
    var description: String,
    var price: Double,
    var quantity: Double
): Serializable
