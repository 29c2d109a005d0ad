/*
 * Exposes the SubMenuEntry object type descriptor through its companion `type`, with no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SubMenuEntry {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SubMenuEntry").build()
  }
}
