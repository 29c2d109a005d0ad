/*
 * Describes the configuration query's single root field, a required JSON value whose two arguments
 * are fixed string literals rather than variables, so every execution asks for the same channel
 * and path.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.JSON

object ConfigurationQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "appConfiguration",
        type = JSON.type.notNull()
    )    .arguments(listOf(
        CompiledArgument.Builder("channelId", "allianz-arena-de-de").build(),
        CompiledArgument.Builder("path", "allianz-arena/app/bootstrap-configuration").build()
      )
    ).build()
  )
}
