/*
 * Declares the Facebook object type, which implements both the ContentBlock and Embeddable
 * interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Facebook {
  companion object {
    val type: ObjectType = ObjectType.Builder("Facebook").interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
  }
}
