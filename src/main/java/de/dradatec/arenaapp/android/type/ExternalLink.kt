/*
 * Declares the ExternalLink object type, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExternalLink").build()
  }
}
