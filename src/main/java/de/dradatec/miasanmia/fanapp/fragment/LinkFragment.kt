/*
 * Holds one parsed link: an optional title and a target that carries its __typename plus an
 * optional external-URL part and an optional internal-page part.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.PageType

data class LinkFragment(
  val title: String?,
  val target: Target,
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
    val id: String,
    val path: String,
    val channelPath: String,
    val pageType: PageType,
  )
}
