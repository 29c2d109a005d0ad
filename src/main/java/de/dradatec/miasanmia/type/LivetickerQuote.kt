/*
 * Exposes the LivetickerQuote object-type descriptor, a LivetickerEntryTypeSpecific member.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerQuote {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerQuote").build()
  }
}
