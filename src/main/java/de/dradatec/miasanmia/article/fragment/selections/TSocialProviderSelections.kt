/*
 * Selects a social provider's platforms: a required list of required Platform objects. Each object
 * is described by __typename plus the url, title and platformType fields from
 * TPlatformsSelections.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Platform

object TSocialProviderSelections {
  private val __platforms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Platform",
      possibleTypes = listOf(
        "Platform"
      )
    ).selections(TPlatformsSelections.__root).build(),
  )

  /**
   * Read the type inside-out: the inner notNull makes each element non-null, list() wraps it, and
   * the outer notNull makes the list itself non-null. An empty list is allowed but a null list is
   * not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platforms",
      type = Platform.type.notNull().list().notNull()
    ).selections(__platforms).build(),
  )
}
