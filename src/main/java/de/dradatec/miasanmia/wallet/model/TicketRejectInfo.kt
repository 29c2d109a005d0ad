package de.dradatec.miasanmia.wallet.model

/**
 * ticketId is a Long, like Ticket.ticketId.
 */
data class TicketRejectInfo(val ticketId: Long) {
}
