/*
 * Provides the WebradioConfiguration schema object descriptor, built without any interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class WebradioConfiguration {
  companion object {
    val type = ObjectType.Builder("WebradioConfiguration").build()
  }
}
