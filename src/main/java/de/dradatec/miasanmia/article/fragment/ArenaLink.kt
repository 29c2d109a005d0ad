/*
 * Holds one parsed link: whether it opens in a new tab or window, an optional title, and a typed
 * target.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.PageType

data class ArenaLink(
  val newTabOrWindow: Boolean,
  val target: Target,
  val title: String?,
) : Fragment.Data {
  /**
   * When read by its adapter, at most one variant is set: the one whose type equals __typename.
   */
  data class Target(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?,
  )

  data class OnExternalLink(
    val url: String,
  )

  data class OnInternalLink(
    val channelId: String,
    val channelPath: String,
    val id: String,
    val locale: Any,
    val pageType: PageType,
    val path: String,
  )
}
