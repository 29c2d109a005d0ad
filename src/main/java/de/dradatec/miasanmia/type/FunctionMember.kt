/*
 * Holds the Apollo ObjectType for FunctionMember, which implements both the
 * FunctionMemberInterface and TeamMember interface types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FunctionMember {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name =
        "FunctionMember").
        interfaces(listOf(FunctionMemberInterface.type, TeamMember.type)).
        build()
  }
}
