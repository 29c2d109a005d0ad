/*
 * Immutable GraphQL fragment data for a link: channel id and path, id, page type, path, plus a
 * locale of any type.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.type.PageType

data class ILink(
    val channelId: String,
    val channelPath: String,
    val id: String,
    val locale: Any,
    val pageType: PageType,
    val path: String,
) : Fragment.Data
