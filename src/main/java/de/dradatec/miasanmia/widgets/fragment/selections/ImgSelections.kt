package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.AspectRatioImageOverride
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset
import de.dradatec.miasanmia.type.TransformationPresets
import de.dradatec.miasanmia.type.Url

object ImgSelections {
  /**
   * Holds only scalar fields, so unlike the preset lists it needs no __typename or fragment; each
   * element pairs an aspect ratio string with a url.
   */
  private val __aspectRatioImageOverrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "aspectRatio", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "url", type =
        GraphQLString.type.notNull()
        ).build()
  )

  /**
   * Same content as the seven lists below it. To add a field to a preset, change
   * TFPresetSelections.__root, which then applies to all eight presets at once.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __fullbodyShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  /**
   * Each of the eight entries is non-null, but the transformationPresets field in __root is
   * nullable. An image therefore carries either all eight presets or none at all, never a partial
   * set.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "sixteenToNine", type =
        TransformationPreset.type.notNull()
    ).selections(__sixteenToNine).build(),
    CompiledField.Builder(name = "oneToOne", type =
        TransformationPreset.type.notNull()
        ).selections(__oneToOne).build(),
    CompiledField.Builder(name = "twoToOne", type =
        TransformationPreset.type.notNull()
        ).selections(__twoToOne).build(),
    CompiledField.Builder(name = "threeToTwo", type =
        TransformationPreset.type.notNull()
        ).selections(__threeToTwo).build(),
    CompiledField.Builder(name = "nineToTwelve", type =
        TransformationPreset.type.notNull()
        ).selections(__nineToTwelve).build(),
    CompiledField.Builder(name = "fullbodyShot", type =
        TransformationPreset.type.notNull()
        ).selections(__fullbodyShot).build(),
    CompiledField.Builder(name = "headShot", type =
        TransformationPreset.type.notNull()
        ).selections(__headShot).build(),
    CompiledField.Builder(name = "portrait", type =
        TransformationPreset.type.notNull()
        ).selections(__portrait).build()
  )

  /**
   * Public root that ArenaTeamSelections and ArenaTeaserSelections reference directly; the
   * per-field lists stay private.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type =
        Url.type.notNull()
        ).build(),
    CompiledField.Builder(name = "alt", type =
        GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(name = "caption", type =
        GraphQLString.type
        ).build(),
    CompiledField.Builder(name = "copyright", type =
        GraphQLString.type
        ).build(),
    CompiledField.Builder(name = "aspectRatioImageOverrides", type =
        AspectRatioImageOverride.type.notNull().list().notNull()
    ).selections(__aspectRatioImageOverrides).build(),
    CompiledField.Builder(name = "transformationPresets", type =
        TransformationPresets.type
        ).selections(__transformationPresets).build()
  )
}
