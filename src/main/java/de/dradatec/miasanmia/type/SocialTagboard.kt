/*
 * Exposes the SocialTagboard object type descriptor, which is built to implement the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SocialTagboard {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SocialTagboard").interfaces(listOf(ContentBlock.type)).build()
  }
}
