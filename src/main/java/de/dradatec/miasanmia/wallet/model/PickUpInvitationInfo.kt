package de.dradatec.miasanmia.wallet.model

/**
 * Basic representation of a pickup invitation
 * @property invitationId Pickup invitation identifier
 * @property ticketIds List of ticket identifiers
 */
data class PickUpInvitationInfo(
    val invitationId: String,
    val ticketIds: List<String>,
)
