/*
 * Holds a text content block's type and id, plus an optional nested object carrying its HTML
 * string.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.arenaapp.android.type.ContentBlockType

data class ContentText(
  val contentBlockType: ContentBlockType,
  val id: String,
  val contentHtml: ContentHtml?,
) : Fragment.Data {
  data class ContentHtml(
    val html: String,
  )
}
