/*
 * Pairs a mail value with a single Long ticket id.
 */
package de.dradatec.miasanmia.wallet.model

data class TicketShareInfo(val mail: String, val ticketId: Long)
