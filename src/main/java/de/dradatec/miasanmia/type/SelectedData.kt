/*
 * Declares schema object SelectedData as an implementation of the SelectedDataInterface interface
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectedData").interfaces(listOf(SelectedDataInterface.type)).build()
  }
}
