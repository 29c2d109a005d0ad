/*
 * Pairs an image, which carries a type name and eLink, with a showAsHero flag.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TImage(
  val showAsHero: Boolean,
  val image: Image,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val eLink: ELink,
  )
}
