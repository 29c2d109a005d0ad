package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Scriptlet represents a piece of HTML within an article body.
 */
class Scriptlet {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Scriptlet")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
