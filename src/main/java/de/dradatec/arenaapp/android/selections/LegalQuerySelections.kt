/*
 * Describes the fields read by the legal-page query: one nullable legal page, identified by
 * channel and id, with its metadata and an ordered list of content blocks. __root supplies both
 * arguments from operation variables and nests __legal. The contentBlocks field of __legal
 * delegates to __contentBlocks, which picks one of three shared fragment selections for each block
 * by its __typename.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.arenaapp.android.fragment.selections.ContentAccordionSelections
import de.dradatec.arenaapp.android.fragment.selections.ContentImageSelections
import de.dradatec.arenaapp.android.fragment.selections.ContentTextSelections
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.LegalContentBlocks
import de.dradatec.arenaapp.android.type.LegalPage
import de.dradatec.arenaapp.android.type.Locale
import de.dradatec.arenaapp.android.type.PageType

/**
 * Legal data for stadium app
 *
 */
public object LegalQuerySelections {
  /**
   * Each block is read with __typename and three inline fragments. A block whose __typename is
   * Image gets only the ContentImageSelections fields, and a block of any type other than
   * Accordion, Image or MarkdownText yields just __typename.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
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
   * Every field here is non-null, so whenever the page itself is present the response must contain
   * all eight fields; contentBlocks is a non-null list of non-null blocks.
   */
  private val __legal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "path", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "channelId", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "channelPath", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "locale", 
      type = CompiledNotNullType(Locale.type)
    ).build(),
    CompiledField.Builder(
      name = "pageType", 
      type = CompiledNotNullType(PageType.type)
    ).build(),
    CompiledField.Builder(
      name = "pageTitle", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(LegalContentBlocks.type)))
    ).selections(__contentBlocks).build()
  )

  /**
   * legal is nullable, so a missing page comes back as null at this level. Both arguments are
   * variables bound when the query runs, not literals.
   */
  public val __root: List<CompiledSelection> = listOf(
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
