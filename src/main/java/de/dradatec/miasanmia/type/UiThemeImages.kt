/*
 * Holds the Apollo object type descriptor for UiThemeImages, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class UiThemeImages {
  companion object {
    val type: ObjectType = ObjectType.Builder("UiThemeImages").build()
  }
}
