package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class StadiumAppCalendar {
  companion object {
    /**
     * The name must equal the server's type name; no interfaces are declared.
     */
    val type: ObjectType = ObjectType.Builder("StadiumAppCalendar").build()
  }
}
