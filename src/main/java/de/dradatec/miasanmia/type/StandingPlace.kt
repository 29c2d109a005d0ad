/*
 * Exposes the StandingPlace interface type descriptor, built with no parent interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

public class StandingPlace {

  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("StandingPlace").build()
  }
}
