/*
 * Holds the TMatchShootOut fragment's response data. Every top-level field is nullable, and Asset
 * and Scorer each pair a __typename with one fragment object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TMatchShootOut(
  val headline: String?,
  val comment: String?,
  val asset: Asset?,
  val awayTeamEmblem: Any?,
  val homeTeamEmblem: Any?,
  val goalStatusAwayTeam: Int?,
  val goalStatusHomeTeam: Int?,
  val scorer: Scorer?
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tAsset: TAsset
  )

  data class Scorer(
    val __typename: String,
    val tPlayer: TPlayer
  )
}
