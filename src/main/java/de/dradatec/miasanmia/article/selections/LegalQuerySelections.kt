/*
 * Selection tree for the legal page query. __root asks for one page by channel and id, __legal
 * picks its title, path and content blocks, and __contentBlocks reads each block according to its
 * concrete type.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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
   * LegalContentBlocks is polymorphic. __typename is read for every block, and at most one of the
   * three fragments matches: Accordion, Image or MarkdownText, each with its own shared fragment
   * selections. A block of any other type yields only __typename.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(ContentAccordionSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ContentImageSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(ContentTextSelections.__root).build()
  )

  /**
   * pageTitle and path are non-null strings. contentBlocks is a non-null list of non-null blocks.
   */
  private val __legal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = LegalContentBlocks.type.notNull().list().notNull()
    ).selections(__contentBlocks).build()
  )

  /**
   * The channelId argument takes its value from the operation variable channeldId, and id takes
   * its value from id. The variables sent with the request must use exactly these names. legal is
   * nullable, so the page itself can come back as null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "legal",
      type = LegalPage.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channeldId")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).selections(__legal).build()
  )
}
