/*
 * Holds a teaser: optional subtitle, title, link, an asset carrying its type name and nested asset
 * data, and a list of content markers.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.ContentMarker

data class TTeaser(
  val subtitle: String?,
  val title: String,
  val link: String,
  val asset: Asset,
  val markers: List<ContentMarker>
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tAsset: TAsset
  )
}
