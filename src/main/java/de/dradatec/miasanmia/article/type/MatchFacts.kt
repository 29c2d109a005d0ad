package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * MatchFacts is a node within the content tree
 */
class MatchFacts {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchFacts")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
