/*
 * Exposes the LivetickerImageFragment object-type descriptor, a member of the LivetickerAssetData
 * union.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class LivetickerImageFragment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LivetickerImageFragment").build()
  }
}
