package de.dradatec.arenaapp.android.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 1)
data class IconListEntry(
  val iconId: String,
  val title: String,
  val link: Link,
  val trackingId: String,
) : Fragment.Data {
  /**
   * __typename is never null, while onLink and onAppInAppLink may each be null independently.
   */
  @StabilityInferred(parameters = 1)
  data class Link(
    val __typename: String,
    val onLink: OnLink?,
    val onAppInAppLink: OnAppInAppLink?,
  )

  @StabilityInferred(parameters = 1)
  data class OnLink(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  @StabilityInferred(parameters = 1)
  data class OnAppInAppLink(
    val id: String,
  )
}
