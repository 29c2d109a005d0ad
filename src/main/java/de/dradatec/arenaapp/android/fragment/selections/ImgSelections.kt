package de.dradatec.arenaapp.android.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.AspectRatioImageOverride
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.TransformationPreset
import de.dradatec.arenaapp.android.type.TransformationPresets
import de.dradatec.arenaapp.android.type.Url

/**
 * Other selection objects read __root directly, so the first such read triggers this object's
 * initialization on the JVM.
 */
public object ImgSelections {
  /**
   * Each override carries two required strings, an aspect ratio and a url. The list type
   * [AspectRatioImageOverride!]! allows zero overrides, but no null entries and no null list.
   */
  private val aspectRatioImageOverrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aspectRatio",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selecting __typename lets the runtime check the returned object against possibleTypes before
   * applying the spread. The only possible type is TransformationPreset, so a result of that type
   * receives the TFPresetSelections fields.
   */
  private val sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * Same contents as sixteenToNine. Separate lists keep one selection object per parent field.
   */
  private val oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * twoToOne, threeToTwo and nineToTwelve follow the same pattern. Only the field name set in
   * transformationPresets tells which preset a value belongs to.
   */
  private val twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
      type = GraphQLString.type.notNull()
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
      type = GraphQLString.type.notNull()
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
   * fullbodyShot and headShot likewise differ from the other preset lists only in the field that
   * nests them.
   */
  private val fullbodyShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
      type = GraphQLString.type.notNull()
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
   * Last of the eight identical preset lists. Adding a preset means declaring its list here, above
   * transformationPresets, and adding a matching field there.
   */
  private val portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * Every preset field is non-null, but the transformationPresets field in __root is nullable. So
   * in a valid response either the whole block is null or all eight presets are present.
   */
  private val transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    )
    .selections(
      selections = sixteenToNine
    )
    .build(),
    CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    )
    .selections(
      selections = oneToOne
    )
    .build(),
    CompiledField.Builder(
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    )
    .selections(
      selections = twoToOne
    )
    .build(),
    CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    )
    .selections(
      selections = threeToTwo
    )
    .build(),
    CompiledField.Builder(
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    )
    .selections(
      selections = nineToTwelve
    )
    .build(),
    CompiledField.Builder(
      name = "fullbodyShot",
      type = TransformationPreset.type.notNull()
    )
    .selections(
      selections = fullbodyShot
    )
    .build(),
    CompiledField.Builder(
      name = "headShot",
      type = TransformationPreset.type.notNull()
    )
    .selections(
      selections = headShot
    )
    .build(),
    CompiledField.Builder(
      name = "portrait",
      type = TransformationPreset.type.notNull()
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
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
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
      type = AspectRatioImageOverride.type.notNull().list().notNull()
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
