package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.article.fragment.selections.ContentAccordionSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentImageSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentTextSelections
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LegalContentBlocks
import de.dradatec.miasanmia.article.type.LegalPage

object LegalQuerySelections {
  /**
   * Content blocks mix three kinds of object. __typename decides whether the Accordion, Image or
   * MarkdownText fragment applies to each block. A block of any other type yields only its
   * __typename.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).b(ContentAccordionSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).b(ContentImageSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).b(ContentTextSelections.__root).a()
  )

  /**
   * pageTitle and path are read directly on the page. Only contentBlocks needs a nested selection.
   */
  private val __legal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageTitle",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "path",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(LegalContentBlocks.type)))
    ).e(__contentBlocks).c()
  )

  /**
   * Both argument values are variable names, so each must match a variable the query declares
   * exactly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "legal",
      type = LegalPage.type
    ).b(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channeldId")
        ).a(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).a()
      )).e(__legal).c()
  )
}
