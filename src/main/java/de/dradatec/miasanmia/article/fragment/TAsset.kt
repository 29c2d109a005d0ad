/*
 * Holds an asset's GraphQL type name plus whichever fragment views matched that type.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TAsset(
  val __typename: String,
  val tVideo: TVideo?,
  val tImage: TImage?,
  val tKalturaVideo: TKalturaVideo?,
  val tTeaserAsset: TTeaserAsset?
) : Fragment.Data
