/*
 * Holds a team line-up as Apollo GraphQL fragment data: an optional formation and coach, plus
 * starting players and substitutes, each person wrapping a PlayerFragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class LineUpFragment(
        val formation: String?,
        val startPlayers: List<StartPlayer>,
        val substitutes: List<Substitute>,
        val coach: Coach?
) : Fragment.Data {
    data class Substitute(
            val __typename: String,
            val playerFragment: PlayerFragment
    )

    /**
     * The place, x and y fields are nullable, so callers must handle a starting player without
     * them.
     */
    data class StartPlayer(
            val place: Int?,
            val x: Int?,
            val y: Int?,
            val player: Player
    )

    data class Coach(
            val __typename: String,
            val playerFragment: PlayerFragment
    )

    data class Player(
            val __typename: String,
            val playerFragment: PlayerFragment
    )
}
