/*
 * Data holder for a ticket share result: invitation, state, ticket id.
 */
package de.dradatec.miasanmia.wallet.model

data class WalletTicketShareResponse(
    val invitationId: String,
    val invitationUrl: String,
    val state: String,
    val stateText: Any,
    val ticketId: Int
)
