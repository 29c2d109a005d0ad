/*
 * Exposes the LivetickerKalturaVideoFragment object-type descriptor, one member of the
 * LivetickerAssetData union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerKalturaVideoFragment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerKalturaVideoFragment").build()
  }
}
