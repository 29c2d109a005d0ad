/*
 * Immutable payment record with transaction id, amount, provider and state.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class PaymentItem(val uuid:String, val transactionId:String, val amount: Double, val provider:Provider, val state:String)
