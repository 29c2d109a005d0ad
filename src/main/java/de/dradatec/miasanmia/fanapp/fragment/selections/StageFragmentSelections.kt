/*
 * Describes a stage that is one of two types, picked by __typename: a HeroStage carrying a list of
 * teasers or a VideoStage carrying one video. The root list holds __typename and one inline
 * fragment per type. Each fragment points to a private list naming its field, and that field's own
 * list spreads TeaserFragmentSelections or VideoFragmentSelections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.VideoFragment

public object StageFragmentSelections {
  private val heroes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(selections = TeaserFragmentSelections.__root).build(),
  )

  /**
   * Teaser.type.notNull().list().notNull() means the heroes list and every entry in it must be
   * non-null, though the list may be empty.
   */
  private val onHeroStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heroes",
      type = Teaser.type.notNull().list().notNull()
    ).selections(selections = heroes).build(),
  )

  private val video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(selections = VideoFragmentSelections.__root).build(),
  )

  private val onVideoStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    ).selections(selections = video).build(),
  )

  /**
   * For example, an object with __typename VideoStage matches only the second fragment, so video
   * is read and heroes is not; a type name matching neither fragment leaves only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HeroStage",
      possibleTypes = listOf("HeroStage")
    ).selections(selections = onHeroStage).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoStage",
      possibleTypes = listOf("VideoStage")
    ).selections(selections = onVideoStage).build(),
  )
}
