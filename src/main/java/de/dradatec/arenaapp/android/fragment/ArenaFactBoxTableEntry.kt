/*
 * Holds a table entry's id and its typename-tagged content, which may carry an OnContent text or
 * an arenaLink.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaFactBoxTableEntry(
  val id: String,
  val content: Content
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val onContent: OnContent?,
    val arenaLink: ArenaLink?
  )

  data class OnContent(
    val content: String?
  )
}
