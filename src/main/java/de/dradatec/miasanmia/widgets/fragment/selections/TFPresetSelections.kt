package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.Url

/**
 * One preset rendition: a url plus its width and height. It is shared by all eight preset fields
 * in ImgSelections, so a change here reaches every crop.
 */
object TFPresetSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type =
        CompiledGraphQL.b(Url.type)
    ).c(),
    CompiledField.Builder(name = "width", type =
        CompiledGraphQL.b(GraphQLInt.type)
        ).c(),
    CompiledField.Builder(name = "height", type =
        CompiledGraphQL.b(GraphQLInt.type)
        ).c()
  )
}
