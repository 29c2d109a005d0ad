/*
 * Describes the gallery query: a nullable gallery page, found by channel and content id, with its
 * title, optional subtitle, total count and a list of images. Each image combines the shared
 * original image fragment with its own caption. The images list takes a limit argument, so it may
 * hold fewer entries than total reports.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.OriginalFragmentSelections
import de.dradatec.miasanmia.type.GalleryImage
import de.dradatec.miasanmia.type.GalleryPage
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

public object GalleryQuerySelections {
  /**
   * __typename is requested with the fragment so the runtime can check it against ImageFragment.
   * caption is a plain field, selected whatever the type.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(OriginalFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(__image).build()
  )

  /**
   * limit is the only argument on images. The list and each entry are non-null, so a gallery with
   * no images yields an empty list.
   */
  private val __gallery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = GalleryImage.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build()
    )).selections(__images).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * contentId from the operation is passed as the gallery's id argument, matching the naming in
   * the sponsor banner query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gallery",
      type = GalleryPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      ).build()
    )).selections(__gallery).build()
  )
}
