package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.arenaapp.android.type.ContentBlockType

/**
 * An automatically generated internal type used by Apollo to hold inline and fragment data.
 * DO NOT MODIFY.
 */
data class ArenaAccordionEntry(
  val title: String,
  val content: List<Content>
) : Fragment.Data {
  /**
   * Each block carries __typename; at most one of onImage or onMarkdownText is non-null, the one
   * matching that type, so an unknown type leaves both null.
   */
  data class Content(
    val __typename: String,
    val onImage: OnImage?,
    val onMarkdownText: OnMarkdownText?
  )

  data class OnMarkdownText(
    val contentBlockType: ContentBlockType,
    val id: String
  )

  data class OnImage(
    val contentBlockType: ContentBlockType,
    val id: String,
    val image: Image,
    val title: String?
  )

  data class Image(
    val __typename: String,
    val img: Img
  )
}
