/*
 * Holds the Apollo interface type descriptor for SelectedDataInterface, which SelectedData
 * implements.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

class SelectedDataInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "SelectedDataInterface").build()
  }
}
