/*
 * Exposes the LivetickerBanner object-type descriptor, a member of the LivetickerEntryTypeSpecific
 * union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerBanner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerBanner").build()
  }
}
