/*
 * Describes, as Apollo compiled selections, one non-null JSON field named stadiumAppConfiguration
 * that is requested with two fixed literal arguments, so this query needs no variables.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.miasanmia.article.type.JSON

object ConfigurationQuerySelections {
  /**
   * Both arguments are literals rather than CompiledVariable, so the channel and path can only
   * change here. JSON is a scalar, so it has no sub-selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppConfiguration",
      type = JSON.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = "allianz-arena-de-de"
        ).build(),
        CompiledArgument.Builder(
          name = "path",
          value = "allianz-arena/app/bootstrap-configuration"
        ).build()
      )).build()
  )
}
