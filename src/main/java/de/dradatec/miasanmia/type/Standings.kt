/*
 * Exposes the Standings interface type descriptor, built with no parent interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

public class Standings {

  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Standings").build()
  }
}
