/*
 * Describes the LinkedIn object type and declares that it implements the ContentBlock and
 * Embeddable interface types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LinkedIn {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LinkedIn").interfaces(listOf(
       ContentBlock.type,
       Embeddable.type
    )).build()
  }
}
