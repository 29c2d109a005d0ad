/*
 * Holds one link read from a GraphQL response: a new-tab flag, an optional title, and a target
 * whose type-specific fields sit in whichever variant object matched its type name.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.type.PageType

data class ArenaLink(
  val newTabOrWindow: Boolean,
  val target: Target,
  val title: String?,
) : Fragment.Data {
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?,
  )

  data class OnInternalLink(
    val channelId: String,
    val channelPath: String,
    val id: String,
    val locale: Any,
    val pageType: PageType,
    val path: String,
  )

  data class OnExternalLink(
    val url: String,
  )
}
