package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.OriginalFragmentSelections
import de.dradatec.miasanmia.type.GalleryImage
import de.dradatec.miasanmia.type.GalleryPage
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

/**
 * Field tree for a gallery page: its images, titles and total count.
 */
@StabilityInferred(parameters = 1)
public object GalleryQuerySelections {
  /**
   * caption is selected next to the ImageFragment spread, so it is read from the image object
   * itself, not from the gallery entry.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(OriginalFragmentSelections.__root).a(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).c()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = CompiledGraphQL.b(ImageFragment.type)
    ).e(__image).c()
  )

  /**
   * images takes the limit variable, while total is a separate field. The length of the returned
   * list therefore need not equal total, and counts shown to users should say which one they mean.
   */
  private val __gallery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(GalleryImage.type)))
    ).b(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).a()
    )).e(__images).c(),
    CompiledField.Builder(
      name = "pageTitle",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "total",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c()
  )

  /**
   * The id argument is fed from the contentId variable, not a variable named id. Renaming either
   * side alone breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gallery",
      type = GalleryPage.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      ).a()
    )).e(__gallery).c()
  )
}
