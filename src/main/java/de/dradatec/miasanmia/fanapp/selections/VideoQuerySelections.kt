/*
 * Describes the response shape of a query for a single video page. The root video field takes
 * channelId, id and token from the operation variables and nests the page fields. The page's video
 * child in turn nests a __typename-guarded fragment from VFragSelections. The lists build on one
 * another, so each must be declared before the list that reads it.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.VFragSelections
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.type.VideoPage

public object VideoQuerySelections {
  /**
   * __typename is requested alongside the fragment so the runtime can check the returned object
   * against the VideoFragment condition before applying VFragSelections.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(VFragSelections.__root).build()
  )

  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    ).selections(__video1).build(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * VideoPage is nullable here, so the response may carry null for video. This is declared last
   * because object vals initialize top to bottom, and __video would still be null if read earlier.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = VideoPage.type
    ).arguments(listOf(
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
      ).build()
    )).selections(__video).build()
  )
}
