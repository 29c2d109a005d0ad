/*
 * Describes the shape of the video query as compiled fields: a video page, fetched with the
 * channelId, id and token variables, carrying its id, title, short URL and a nested video whose
 * fields come from the shared VidSelections fragment. Lists are declared from the innermost
 * outward, since each is handed to selections() of its parent while the object initializes, and
 * only __root is exposed.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.fragment.selections.VidSelections
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.VideoFragment
import de.dradatec.miasanmia.article.type.VideoPage

public object VideoQuerySelections {
  /**
   * Selections for the nested video field: __typename plus the VidSelections fields, applied when
   * the type is VideoFragment.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    )
    .selections(VidSelections.__root)
    .build()
  )

  /**
   * Only shortUrl may be null; id, pageTitle and video are required on every page returned.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    )
    .selections(__video1)
    .build(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The page itself is nullable, and all three arguments name query variables whose values are
   * supplied when the operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = VideoPage.type
    )
    .arguments(listOf(
          CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
          ).build(),
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
          ).build()))
    .selections(__video)
    .build()
  )
}
