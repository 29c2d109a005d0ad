package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.miasanmia.type.GraphQLString

/**
 * Adds no fields of its own; everything beyond __typename comes from the original-image fragment.
 */
@StabilityInferred(parameters = 1)
public object WebRadioImagesFragmentSelections {
  /**
   * __typename is what lets the reader decide whether the ImageFragment spread applies to the
   * returned object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(OriginalFragmentSelections.__root).a()
  )
}
