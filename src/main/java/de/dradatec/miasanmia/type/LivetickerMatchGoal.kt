/*
 * Exposes the LivetickerMatchGoal object-type descriptor, a member of the
 * LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerMatchGoal {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerMatchGoal").build()
  }
}
