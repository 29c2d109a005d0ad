/*
 * Serializable, mutable order sub-item holding a description, price and quantity.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

data class OrderSubItemAnon(var description:String, var price: Double, var quantity: Double) : Serializable
