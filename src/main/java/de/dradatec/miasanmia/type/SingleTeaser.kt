/*
 * Declares schema object SingleTeaser as an implementation of the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class SingleTeaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("SingleTeaser").interfaces(listOf(ContentBlock.type)).build()
  }
}
