package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

/**
 * Match Information
 * @property awayTeam Away Team ([Team])
 * @property event Event Name
 * @property eventId Event Identifier
 * @property homeTeam Home Team ([Team])
 * @property matchId Match Identifier
 * @property seasonId Season Identifier
 * @property timeFrom Date and time start
 * @property timeTo Date and time end
 */
data class Match (
    val awayTeam: Team,
    val event: String,
    val eventId: String,
    val homeTeam: Team,
    val matchId: Int,
    val seasonId: Int,
    val timeFrom: String,
    val timeTo: String,
): Serializable
