/*
 * Declares the Form object type, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Form {
  companion object {
    val type: ObjectType = ObjectType.Builder("Form").interfaces(listOf(ContentBlock.type)).build()
  }
}
