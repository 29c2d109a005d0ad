/*
 * Holds a required hero block and a list of news teasers; the hero's image, its optional link and
 * each news item pair a GraphQL type name with a reusable fragment's fields.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class FeaturedNewsFragment(
  val hero: Hero,
  val news: List<New>
  ) : Fragment.Data {
  data class Hero(
    val title: String?,
    val subtitle: String?,
    val paragraph: String?,
    val image: Image,
    val link: Link?
    )

  data class Image(
    val __typename: String,
    val featuredNewsImagesFragment: FeaturedNewsImagesFragment
    )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment
    )

  data class New(
    val __typename: String,
    val teaserFragment: TeaserFragment
    )
}
