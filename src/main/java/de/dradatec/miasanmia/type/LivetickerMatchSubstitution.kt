/*
 * Exposes the LivetickerMatchSubstitution object-type descriptor, a member of the
 * LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerMatchSubstitution {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerMatchSubstitution").build()
  }
}
