/*
 * Declares, as Apollo Kotlin compiled selections, the field tree of a match page's sub-pages.
 * matchPage is called with the channelId and matchId variables and lists its subPages. Each
 * sub-page's matchSubPageData is narrowed by __typename, so only a Liveticker sub-page yields a
 * livetickerId.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType

public object OldMatchMetaQuerySelections {
  private val onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livetickerId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Data of any type other than Liveticker returns just __typename.
   */
  private val matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf("Liveticker")
    ).selections(OldMatchMetaQuerySelections.onLiveticker).build()
  )

  /**
   * matchSubPageType and id are required on every sub-page, but matchSubPageData is nullable, so a
   * sub-page may have no data at all.
   */
  private val subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(matchSubPageData).build()
  )

  /**
   * subPages is [MatchSubPage!]!: an empty list is allowed, null elements are not.
   */
  private val matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type =
          MatchSubPage.type.notNull().list().notNull()
    ).selections(subPages).build()
  )

  /**
   * matchPage has no notNull(), so the whole result may be null, and then nothing below it is
   * read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(matchPage).build()
  )
}
