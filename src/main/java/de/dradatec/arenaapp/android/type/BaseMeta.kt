/*
 * Declares the GraphQL interface type BaseMeta, which extends no other interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

class BaseMeta {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "BaseMeta")
        .build()
  }
}
