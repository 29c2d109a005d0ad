/*
 * Immutable data class holding one sub item's description, price and quantity.
 */
package de.dradatec.miasanmia.wallet.model

data class SubItemPUR(
    val description: String,
    val price: Double,
    val quantity: Long
)
