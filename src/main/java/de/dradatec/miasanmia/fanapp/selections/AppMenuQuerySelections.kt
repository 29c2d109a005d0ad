/*
 * Selects a single non-null field, stadiumAppConfiguration, whose value is one JSON scalar with no
 * nested selections.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.JSON

public object AppMenuQuerySelections {
  /**
   * Both arguments are bound to operation variables with the same names, so the query's variables
   * must define channelId and path.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppConfiguration",
      type = JSON.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "path",
        value = CompiledVariable("path")
      ).build()
    )).build()
  )
}
