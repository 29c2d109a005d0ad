package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ChannelConfiguration {
  companion object {
    /**
     * Plain object type with no interfaces, so interface fragments never match it.
     */
    val type: ObjectType = ObjectType.Builder("ChannelConfiguration").build()
  }
}
