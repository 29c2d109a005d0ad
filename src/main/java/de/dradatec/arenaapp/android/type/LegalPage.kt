/*
 * Describes the schema object type LegalPage, which implements the PageMeta interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class LegalPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "LegalPage"
    ).interfaces(listOf(PageMeta.type)).build()
  }
}
