/*
 * Describes a video page: four required page fields plus a required video object, whose fields
 * come from VFragSelections through an inline fragment on VideoFragment. Reading
 * VFragSelections.__root here initializes that object the first time this one is built.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.VideoFragment

object VPageSelections {
  /**
   * The fragment lists VideoFragment as its only possible type, so its fields are applied only
   * when the returned __typename is exactly VideoFragment.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    )
    .selections(
      selections = VFragSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    )
    .selections(__video)
    .build()
  )
}
