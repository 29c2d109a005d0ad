package de.dradatec.miasanmia.wallet.model

/**
 * ticketId is a Long here, while Ticket.ticketId is an Int.
 */
data class TicketRejectInfo(val ticketId: Long) {
}
