/*
 * Describes, as Apollo compiled selections, the shape of the video detail query: a field video
 * taking channelId and id, selecting shortUrl and a nested video with its duration and tags. It
 * uses no fragments, so no __typename is selected. Each list must be declared above the list that
 * uses it, since object properties initialise in order.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.type.VideoPage

public object VideoDetailQuerySelections {
  /**
   * Each tag must carry both a non-null key and a non-null name.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * duration is a non-null Int, and tags is a non-null list of non-null Tag objects.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    )
    .selections(__tags)
    .build()
  )

  /**
   * shortUrl may be null, but the nested video object may not.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    )
    .selections(__video1)
    .build()
  )

  /**
   * As in the overview query, the schema argument id takes its value from the variable contentId.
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
        value = CompiledVariable("contentId")
      ).build()
    ))
    .selections(__video)
    .build()
  )
}
