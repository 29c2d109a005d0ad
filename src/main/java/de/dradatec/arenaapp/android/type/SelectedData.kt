/*
 * Describes the SelectedData object type to Apollo as the implementation of the
 * SelectedDataInterface interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SelectedData").interfaces(listOf(SelectedDataInterface.type)).build()
  }
}
