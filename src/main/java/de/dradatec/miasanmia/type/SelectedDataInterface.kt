/*
 * Declares the schema interface type SelectedDataInterface, which SelectedData implements.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class SelectedDataInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("SelectedDataInterface").build()
  }
}
