/*
 * Describes one priced line item, with its quantity and nested sub-items.
 */
package de.dradatec.miasanmia.wallet.model

data class ItemPUR(
    val description: String,
    val price: Double,
    val quantity: Long,
    val subItems: List<SubItemPUR>
)
