/*
 * Describes the Scriptlet object type to Apollo as one implementation of ContentBlock.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Scriptlet {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Scriptlet").interfaces(listOf(ContentBlock.type)).build()
  }
}
