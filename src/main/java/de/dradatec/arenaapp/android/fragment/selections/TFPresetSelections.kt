/*
 * Lists the three fields read for a TF preset, its url plus integer width and height, all declared
 * non-null so a response lacking any of them does not fit this selection.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.Url

public object TFPresetSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = Url.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "width",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "height",
        type = GraphQLInt.type.notNull()
      ).build()
      )
}
