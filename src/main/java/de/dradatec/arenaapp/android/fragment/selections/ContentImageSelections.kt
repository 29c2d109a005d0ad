package de.dradatec.arenaapp.android.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment

@StabilityInferred(parameters = 1)
public object ContentImageSelections {
  /**
   * __typename comes first so the image's concrete type is known before the fragment is applied.
   * The fragment applies only when that type is "ImageFragment", and then takes its fields from
   * ImgSelections.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.NotNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = de.dradatec.arenaapp.android.fragment.selections.ImgSelections.__root
    )
    .build()
  )

  /**
   * Fields of an image content block. contentBlockType, id and image must be present, while title
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = CompiledGraphQL.NotNull(ContentBlockType.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.NotNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = CompiledGraphQL.NotNull(ImageFragment.type)
    )
    .selections(
      selections = image
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
