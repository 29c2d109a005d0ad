package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.AspectRatioImageOverride
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset
import de.dradatec.miasanmia.type.TransformationPresets
import de.dradatec.miasanmia.type.Url

/**
 * Image selection shared by team logos and teaser images.
 */
object ImgSelections {
  /**
   * These are plain fields with no __typename or fragment. Each override is read only as an
   * aspectRatio string and a url.
   */
  private val __aspectRatioImageOverrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "aspectRatio", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(name = "url", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c()
  )

  /**
   * The eight preset lists below are identical: each is a TransformationPreset fragment over
   * TFPresetSelections.__root. Because they are separate lists, one can be edited without touching
   * the others.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  private val __oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  private val __twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  private val __threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  private val __nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  private val __fullbodyShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  private val __portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).b(TFPresetSelections.__root).a()
  )

  /**
   * Each field pairs with the list above that has the same name. Adding a preset needs both a new
   * list and a new field here, with the list declared first.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "sixteenToNine", type =
        CompiledGraphQL.b(TransformationPreset.type)
    ).e(__sixteenToNine).c(),
    CompiledField.Builder(name = "oneToOne", type =
        CompiledGraphQL.b(TransformationPreset.type)
        ).e(__oneToOne).c(),
    CompiledField.Builder(name = "twoToOne", type =
        CompiledGraphQL.b(TransformationPreset.type)
        ).e(__twoToOne).c(),
    CompiledField.Builder(name = "threeToTwo", type =
        CompiledGraphQL.b(TransformationPreset.type)
        ).e(__threeToTwo).c(),
    CompiledField.Builder(name = "nineToTwelve", type =
        CompiledGraphQL.b(TransformationPreset.type)
        ).e(__nineToTwelve).c(),
    CompiledField.Builder(name = "fullbodyShot", type =
        CompiledGraphQL.b(TransformationPreset.type)
        ).e(__fullbodyShot).c(),
    CompiledField.Builder(name = "headShot", type =
        CompiledGraphQL.b(TransformationPreset.type)
        ).e(__headShot).c(),
    CompiledField.Builder(name = "portrait", type =
        CompiledGraphQL.b(TransformationPreset.type)
        ).e(__portrait).c()
  )

  /**
   * This must come after __aspectRatioImageOverrides and __transformationPresets, which in turn
   * come after the eight preset lists. Object properties initialise in declaration order, and a
   * list read before its declaration would be null. transformationPresets is the only field here
   * whose object type is not wrapped in CompiledGraphQL.b.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type =
        CompiledGraphQL.b(Url.type)
        ).c(),
    CompiledField.Builder(name = "alt", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(name = "caption", type =
        GraphQLString.type
        ).c(),
    CompiledField.Builder(name = "copyright", type =
        GraphQLString.type
        ).c(),
    CompiledField.Builder(name = "aspectRatioImageOverrides", type =
        CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(AspectRatioImageOverride.type)))
    ).e(__aspectRatioImageOverrides).c(),
    CompiledField.Builder(name = "transformationPresets", type =
        TransformationPresets.type
        ).e(__transformationPresets).c()
  )
}
