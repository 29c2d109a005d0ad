/*
 * Describes, as an Apollo CompiledSelection tree, which fields are requested for an image object:
 * a url, alt text, an optional caption and an optional set of eight sized variants. The private
 * lists hold the sub-selection for each variant, and __root assembles them so the runtime can walk
 * an image response field by field. Every variant reuses the url, width and height selection from
 * TFPresetSelections through an inline fragment on TransformationPreset, so a change there reaches
 * all eight. Kotlin initializes these properties in declaration order, so each private list has to
 * stay above the list that embeds it.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.TransformationPreset
import de.dradatec.miasanmia.article.type.TransformationPresets
import de.dradatec.miasanmia.article.type.Url

object ImgSelections {
  /**
   * Each variant list asks for __typename next to the inline fragment. The fragment's type
   * condition and its possible types both name only TransformationPreset, so its fields apply when
   * the returned __typename is that type. The lists below have the same content but are separate
   * values, so editing one leaves the others unchanged.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __fullbodyShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  /**
   * All eight preset fields are non-null TransformationPreset values. Whenever the enclosing
   * transformationPresets object is present, a response must carry every one of them. Nullability
   * sits on the container, not on the individual presets.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(__sixteenToNine)
      .build(),
    CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__oneToOne)
      .build(),
    CompiledField.Builder(
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__twoToOne)
      .build(),
    CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    ).selections(__threeToTwo)
      .build(),
    CompiledField.Builder(
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    ).selections(__nineToTwelve)
      .build(),
    CompiledField.Builder(
      name = "fullbodyShot",
      type = TransformationPreset.type.notNull()
    ).selections(__fullbodyShot)
      .build(),
    CompiledField.Builder(
      name = "headShot",
      type = TransformationPreset.type.notNull()
    ).selections(__headShot)
      .build(),
    CompiledField.Builder(
      name = "portrait",
      type = TransformationPreset.type.notNull()
    ).selections(__portrait)
      .build()
  )

  /**
   * This is the entry point for the image selection. url and alt carry notNull() and must be
   * present. caption and transformationPresets have no notNull() wrapper and may come back as
   * null, and then there are no preset objects beneath them to read.
   */
  val __root: List<CompiledSelection> = listOf(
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
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(__transformationPresets)
      .build()
  )
}
