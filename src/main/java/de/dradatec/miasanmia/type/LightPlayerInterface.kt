/*
 * Exposes the LightPlayerInterface interface-type descriptor, which LightPlayer lists among its
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

public class LightPlayerInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("LightPlayerInterface").build()
  }
}
