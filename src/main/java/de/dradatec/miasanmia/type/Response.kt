/*
 * Declares schema object type Response, which has no implemented interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Response {
  companion object {
    val type: ObjectType = ObjectType.Builder("Response").build()
  }
}
