/*
 * Holds an icon list entry with its icon id, title and tracking id, plus a link carrying its type
 * name and two optional variant objects.
 */
package de.dradatec.arenaapp.android.fragment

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
