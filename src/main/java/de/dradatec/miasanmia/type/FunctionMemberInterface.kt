/*
 * Holds the Apollo InterfaceType for FunctionMemberInterface, which FunctionMember lists among its
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class FunctionMemberInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder(name =
        "FunctionMemberInterface").
        build()
  }
}
