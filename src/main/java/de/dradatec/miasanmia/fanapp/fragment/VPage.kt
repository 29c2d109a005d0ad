/*
 * Holds a page's id, path, title, type and a nested video object that pairs its typename with
 * VFrag fields.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.PageType

data class VPage(
  val id: String,
  val path: String,
  val pageTitle: String,
  val pageType: PageType,
  val video: Video,
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val vFrag: VFrag,
  )
}
