package de.dradatec.arenaapp.android.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.AspectRatioImageOverride
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.TransformationPreset
import de.dradatec.arenaapp.android.type.TransformationPresets
import de.dradatec.arenaapp.android.type.Url

@StabilityInferred(parameters = 1)
public object ImgSelections {
  /**
   * Each override pairs an aspectRatio string with its url, and both are required.
   */
  private val aspectRatioImageOverrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aspectRatio",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build()
  )

  /**
   * All eight presets below share one shape: __typename plus the TransformationPreset fragment
   * from TFPresetSelections. They stay separate lists, so one preset's selection can be changed
   * without touching the others.
   */
  private val sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  private val oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  private val twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  private val threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  private val nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  private val fullbodyShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  private val headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  private val portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.TFPresetSelections.__root
    )
    .build()
  )

  /**
   * Every individual preset is non-null, but the transformationPresets object that holds them may
   * be null. Readers must check that object before reading any preset.
   */
  private val transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = sixteenToNine
    )
    .build(),
    CompiledField.Builder(
      name = "oneToOne",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = oneToOne
    )
    .build(),
    CompiledField.Builder(
      name = "twoToOne",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = twoToOne
    )
    .build(),
    CompiledField.Builder(
      name = "threeToTwo",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = threeToTwo
    )
    .build(),
    CompiledField.Builder(
      name = "nineToTwelve",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = nineToTwelve
    )
    .build(),
    CompiledField.Builder(
      name = "fullbodyShot",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = fullbodyShot
    )
    .build(),
    CompiledField.Builder(
      name = "headShot",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = headShot
    )
    .build(),
    CompiledField.Builder(
      name = "portrait",
      type = CompiledGraphQL.NotNull(TransformationPreset.type)
    )
    .selections(
      selections = portrait
    )
    .build()
  )

  /**
   * An image
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.NotNull(Url.type)
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "aspectRatioImageOverrides",
      type = CompiledGraphQL.NotNull(CompiledGraphQL.List(CompiledGraphQL.NotNull(AspectRatioImageOverride.type)))
    )
    .selections(
      selections = aspectRatioImageOverrides
    )
    .build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    )
    .selections(
      selections = transformationPresets
    )
    .build()
  )
}
