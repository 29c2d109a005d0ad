/*
 * Holds one arena team's three name forms, its logo with image data and a flag marking the user's
 * own team.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaTeam(
  val name: String,
  val nameMedium: String,
  val nameShort: String,
  val logo: Logo,
  val ownTeam: Boolean
) : Fragment.Data {
  data class Logo(
    val __typename: String,
    val img: Img
  )

}
