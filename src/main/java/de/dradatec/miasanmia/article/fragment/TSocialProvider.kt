/*
 * Holds a list of platforms, each pairing its GraphQL type name with nested platform data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TSocialProvider(
  val platforms: List<Platform>
) : Fragment.Data {
  data class Platform(
    val __typename: String,
    val tPlatforms: TPlatforms
  )
}
