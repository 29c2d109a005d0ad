/*
 * Declares the Eventticker object type, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Eventticker {
  companion object {
    val type: ObjectType = ObjectType.Builder("Eventticker").interfaces(listOf(ContentBlock.type)).build()
  }
}
