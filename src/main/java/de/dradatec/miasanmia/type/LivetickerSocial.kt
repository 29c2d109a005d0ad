/*
 * Exposes the LivetickerSocial object-type descriptor, a LivetickerEntryTypeSpecific member.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerSocial {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerSocial").build()
  }
}
