package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class Member {
  companion object {
    /**
     * A Member is exactly one of these three object types.
     */
    val type: UnionType = UnionType(
      "Member",
      *arrayOf(
        LightPlayer.type,
        SoccerPlayer.type,
        FunctionMember.type
      )
    )
  }
}
