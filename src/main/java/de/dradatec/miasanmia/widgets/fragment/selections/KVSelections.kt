/*
 * Selects the two required string fields, key and value, of a KeyValue object;
 * SelectedDataMatchSelections reuses this list for each of its four data fields.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString

object KVSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "key", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "value", type =
        GraphQLString.type.notNull()
        ).build()
  )
}
