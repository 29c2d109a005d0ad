/*
 * Describes the Liveticker object type, which implements the ContentBlock interface type only.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Liveticker {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Liveticker").interfaces(listOf(
       ContentBlock.type
    )).build()
  }
}
