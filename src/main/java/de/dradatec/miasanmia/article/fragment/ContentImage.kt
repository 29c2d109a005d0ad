/*
 * Holds an image content block: its block type, a required id, a nested image carrying an Img
 * value, and an optional title.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.ContentBlockType

data class ContentImage(
  val contentBlockType: ContentBlockType,
  val id: String,
  val image: Image,
  val title: String?,
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val img: Img,
  )
}
