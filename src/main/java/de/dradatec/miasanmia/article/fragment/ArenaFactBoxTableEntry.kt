/*
 * Holds an id and a content object whose typename is required while both fragment views may be
 * null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaFactBoxTableEntry(
  val id: String,
  val content: Content,
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val onContent: OnContent?,
    val arenaLink: ArenaLink?,
  )

  data class OnContent(
    val content: String?,
  )
}
