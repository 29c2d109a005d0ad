/*
 * Describes, as Apollo compiled selections, the GraphQL fields a content image block requests: a
 * required block type and id, an optional title and a required image. __root is the public entry
 * point. It nests the private image list, which pairs __typename with an ImageFragment spread, so
 * the image's fields come from ImgSelections.
 */
package de.dradatec.arenaapp.android.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.arenaapp.android.type.ContentBlockType
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment

public object ContentImageSelections {
  /**
   * Must be declared before __root, because Kotlin initializes object properties in declaration
   * order. Placed after it, __root would capture a null list.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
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
