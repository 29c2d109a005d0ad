/*
 * Holds one team as an Apollo fragment result, with a logo that carries a type name and an Img.
 */
package de.dradatec.miasanmia.article.fragment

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
