package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * banner stays null when the response has no banner key.
 */
data class TBanner(
  val banner: Banner?
) : Fragment.Data {
  /**
   * arenaBanner is non-null because its adapter runs for every Banner, whatever the typename.
   */
  data class Banner(
    val __typename: String,
    val arenaBanner: ArenaBanner
  )
}
