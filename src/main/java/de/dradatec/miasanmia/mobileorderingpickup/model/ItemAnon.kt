package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

/**
 * One ordered article of an anonymous order, with its sub items (extras).
 */
data class ItemAnon(
    val description: String,
    val price: Double,
    val quantity: Double,
    val subItems: List<OrderSubItemAnon>
) : Serializable
