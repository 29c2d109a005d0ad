package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class StadiumAppSponsorBannerEntry {
  companion object {
    /**
     * The name string must equal the server's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("StadiumAppSponsorBannerEntry").build()
  }
}
