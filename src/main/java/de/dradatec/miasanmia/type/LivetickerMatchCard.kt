/*
 * Exposes the LivetickerMatchCard object-type descriptor, a member of the
 * LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerMatchCard {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerMatchCard").build()
  }
}
