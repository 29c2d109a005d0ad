/*
 * Selection set for a web radio image. It always requests __typename and, when that equals
 * ImageFragment, applies the fields of OriginalFragmentSelections to the same object. No other
 * fields are selected here.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.miasanmia.type.GraphQLString

public object WebRadioImagesFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(OriginalFragmentSelections.__root).build()
  )
}
