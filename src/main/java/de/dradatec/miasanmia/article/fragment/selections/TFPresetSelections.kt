/*
 * Selects the url, width and height of one transformation preset, all three non-null.
 * ImgSelections embeds this list for each of its eight image variants.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.Url

object TFPresetSelections {
  val __root: List<CompiledSelection> = listOf(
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
