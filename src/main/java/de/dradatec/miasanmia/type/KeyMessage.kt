/*
 * Exposes the KeyMessage object-type descriptor, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class KeyMessage {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("KeyMessage").build()
  }
}
