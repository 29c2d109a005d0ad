/*
 * Describes the response shape of a video list query. The videos field takes channelId and count
 * from the operation variables. It returns a non-null result list with a total, an optional count
 * and the results, each resolved through the VPageSelections fragment once its __typename matches
 * VideoPage.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.VPageSelections
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.VideoPage
import de.dradatec.miasanmia.type.VideoResultList

public object VideosQuerySelections {
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoPage",
      possibleTypes = listOf("VideoPage")
    ).selections(VPageSelections.__root).build()
  )

  /**
   * results is a non-null list of non-null VideoPage items, so neither the list nor any entry may
   * be null; count is nullable while total is not.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = VideoPage.type.notNull().list().notNull()
    ).selections(__results).build()
  )

  /**
   * Declared after __videos, because object vals initialize in order and an earlier reference
   * would capture null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videos",
      type = VideoResultList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "count",
        value = CompiledVariable("count")
      ).build()
    )).selections(__videos).build()
  )
}
