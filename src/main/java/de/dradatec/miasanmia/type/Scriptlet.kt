/*
 * Declares schema object Scriptlet as an implementation of the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Scriptlet {
  companion object {
    val type: ObjectType = ObjectType.Builder("Scriptlet").interfaces(listOf(ContentBlock.type)).build()
  }
}
