/*
 * Holds an image content block: block type, id, an image wrapping a type name and an Img fragment,
 * and an optional title.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.arenaapp.android.type.ContentBlockType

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
