package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Channel {
  companion object {
    /**
     * Schema descriptor; the name must equal the server's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("Channel").build()
  }
}
