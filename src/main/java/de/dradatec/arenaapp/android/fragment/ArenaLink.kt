/*
 * Holds a decoded link: a new-tab flag, an optional title and a target, whose __typename decides
 * whether its external URL part or its internal page part is filled; each part stays null unless
 * its type matches.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.arenaapp.android.type.PageType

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
