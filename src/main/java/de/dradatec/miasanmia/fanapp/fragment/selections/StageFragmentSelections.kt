package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.VideoFragment

@StabilityInferred(parameters = 0)
public object StageFragmentSelections {
  private val heroes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).b(selections = TeaserFragmentSelections.__root).a(),
  )

  /**
   * heroes wraps Teaser in nested CompiledGraphQL calls. Each teaser carries its own __typename so
   * that the Teaser condition can be checked per element.
   */
  private val onHeroStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heroes",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Teaser.type)))
    ).e(selections = heroes).c(),
  )

  private val video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).b(selections = VideoFragmentSelections.__root).a(),
  )

  private val onVideoStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = CompiledGraphQL.b(VideoFragment.type)
    ).e(selections = video).c(),
  )

  /**
   * The stage's __typename picks one branch: HeroStage fills heroes and VideoStage fills video. A
   * type that matches neither condition leaves only __typename in the result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "HeroStage",
      possibleTypes = listOf("HeroStage")
    ).b(selections = onHeroStage).a(),
    CompiledFragment.Builder(
      typeCondition = "VideoStage",
      possibleTypes = listOf("VideoStage")
    ).b(selections = onVideoStage).a(),
  )
}
