/*
 * GraphQL fragment data for one icon list entry: icon id, title, tracking id and a typed link
 * whose onLink and onAppInAppLink variants may each be null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class IconListEntry(
    val iconId: String,
    val title: String,
    val link: Link,
    val trackingId: String,
) : Fragment.Data {
    data class Link(
        val __typename: String,
        val onLink: OnLink?,
        val onAppInAppLink: OnAppInAppLink?,
    )

    data class OnLink(
        val __typename: String,
        val arenaLink: ArenaLink,
    )

    data class OnAppInAppLink(
        val id: String,
    )
}
