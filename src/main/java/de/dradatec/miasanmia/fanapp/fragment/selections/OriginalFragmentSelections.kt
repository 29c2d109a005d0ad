package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Url

object OriginalFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build()
  )
}
