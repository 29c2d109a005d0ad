/*
 * Exposes the SponsorBanner object type descriptor, which is built to implement the ContentBlock
 * interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class SponsorBanner {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("SponsorBanner").interfaces(listOf(ContentBlock.type)).build()
  }
}
