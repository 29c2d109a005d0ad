/*
 * Selects one image rendition: a required url and its required integer width and height.
 * ImgSelections applies this single list to each of its eight preset fields, so a change here
 * alters all of them.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.Url

object TFPresetSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type =
        Url.type.notNull()
    ).build(),
    CompiledField.Builder(name = "width", type =
        GraphQLInt.type.notNull()
        ).build(),
    CompiledField.Builder(name = "height", type =
        GraphQLInt.type.notNull()
        ).build()
  )
}
