/*
 * Describes one liveticker entry: its id, entry type, optional minute, creation and optional
 * update timestamps, and a data payload whose fields depend on the kind of entry. The private
 * __data list asks for __typename and then offers nine inline fragments, each bound to one
 * concrete type and its own selection object, so only the fragment matching the returned
 * __typename adds fields. __data is declared above __root because the object's properties
 * initialize in order and __root embeds it.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.DateTime
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerEntryType
import de.dradatec.miasanmia.article.type.LivetickerEntryTypeSpecific

object TEntrySelections {
  /**
   * Each fragment names a single possible type. A payload whose __typename matches none of the
   * nine conditions yields only __typename, with no further fields. Supporting another kind of
   * entry means adding a fragment here that points at its selection list.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf("LivetickerMatchCard")
    ).selections(
      selections = TMatchCardSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf("LivetickerComment")
    ).selections(
      selections = TCommentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerBanner",
      possibleTypes = listOf("LivetickerBanner")
    ).selections(
      selections = TBannerSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf("LivetickerMatchGoal")
    ).selections(
      selections = TMatchGoalSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf("LivetickerMatchSubstitution")
    ).selections(
      selections = TMatchSubSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf("LivetickerQuote")
    ).selections(
      selections = TQuoteSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerSocial",
      possibleTypes = listOf("LivetickerSocial")
    ).selections(
      selections = TSocialSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf("LivetickerWhistle")
    ).selections(
      selections = TWhistleSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf("LivetickerVar")
    ).selections(
      selections = TVarSelections.__root
    ).build()
  )

  /**
   * id, entryType, timestampCreate and data are marked notNull() and must be present in every
   * entry. minute and timestampUpdate have no wrapper and may be null. data is always walked
   * through __data to pick its per-type fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entryType",
      type = LivetickerEntryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timestampCreate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestampUpdate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = LivetickerEntryTypeSpecific.type.notNull()
    ).selections(__data)
      .build()
  )
}
