/*
 * Exposes the LivetickerPlayerGif object-type descriptor, declaring no interfaces at all.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerPlayerGif {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerPlayerGif").build()
  }
}
