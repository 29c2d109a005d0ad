package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class DradaTecTV {
  companion object {
    /**
     * Implements ContentBlock, so ContentBlock fragments apply to DradaTecTV results.
     */
    val type: ObjectType = ObjectType.Builder("DradaTecTV").interfaces(listOf(ContentBlock.type)).build()
  }
}
