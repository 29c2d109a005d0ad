/*
 * A title plus a link that pairs a typename with ILink fragment data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class IBreadcrumb(
    val title: String,
    val link: Link
) : Fragment.Data { data class Link(
    val __typename: String,
    val iLink: ILink
)

}
