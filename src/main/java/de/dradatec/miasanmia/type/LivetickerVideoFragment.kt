/*
 * Holds the Apollo schema descriptor for the GraphQL object type LivetickerVideoFragment.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "LivetickerVideoFragment"
    ).build()
  }
}
