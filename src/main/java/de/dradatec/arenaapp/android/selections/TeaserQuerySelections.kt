/*
 * Describes the teaser query: a nullable `teaser` field chosen by the `channelId` and `id`
 * variables. Its fields come entirely from the `ArenaTeaserSelections` fragment on `Teaser`,
 * guarded by `__typename`. `__teaser` must be declared before `__root` because object properties
 * initialize in order.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.arenaapp.android.fragment.selections.ArenaTeaserSelections
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.Teaser

public object TeaserQuerySelections {
  /**
   * `__typename` is what the `Teaser` type condition is checked against. Without it, the
   * fragment's fields could not be matched to the response object.
   */
  private val __teaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = ArenaTeaserSelections.__root
    ).build()
  )

  /**
   * Both arguments are bound to variables by name. A null `teaser` result skips the nested
   * selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teaser",
      type = Teaser.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __teaser
    ).build()
  )
}
