/*
 * Holds a parsed whistle fragment whose headline, comment and asset may each be null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TWhistle(
  val headline: String?,
  val comment: String?,
  val asset: Asset?
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tAsset: TAsset
  )
}
