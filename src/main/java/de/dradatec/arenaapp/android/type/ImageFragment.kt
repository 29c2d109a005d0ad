/*
 * Describes the schema object type ImageFragment, which declares no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ImageFragment"
    ).build()
  }
}
