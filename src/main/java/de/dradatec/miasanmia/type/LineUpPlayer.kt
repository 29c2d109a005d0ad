/*
 * Exposes the LineUpPlayer object-type descriptor, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LineUpPlayer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LineUpPlayer").build()
  }
}
