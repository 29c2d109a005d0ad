/*
 * Declares the GraphQL union Member over the LightPlayer, SoccerPlayer and FunctionMember object
 * types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class Member {
  companion object {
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
