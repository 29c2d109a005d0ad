/*
 * Lists the fields read for a content image block. The block type, id and optional title are plain
 * scalars. The image object gets its fields from ImgSelections through a fragment whose type
 * condition is checked against the returned __typename.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment

public object ContentImageSelections {
  /**
   * Sub-selection for the image field. __typename is requested so the ImageFragment condition can
   * be matched against the object's real type, and the ImgSelections fields apply only on a match.
   * It must stay above __root because property initializers run top to bottom.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).selections(ImgSelections.__root).build()
    )

  /**
   * Only title lacks notNull, so it alone may come back null.
   */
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
      ).selections(__image).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build()
    )
}
