/*
 * Describes one GraphQL read that fetches a video's short URL, duration and tags by channel id and
 * content id, through Apollo Kotlin's Query interface. serializeVariables writes the two
 * constructor values as variables through the variables adapter. adapter() parses the response
 * JSON into the nested Data, Video, Video1 and Tag classes. rootField ties the selections to the
 * schema's Query type, and id, document and name return the companion constants.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoDetailQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoDetailQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.VideoDetailQuerySelections

data class VideoDetailQuery(
  val channelId: String,
  val contentId: String,
) : Query<VideoDetailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoDetailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      de.dradatec.miasanmia.type.Query.type
    ).selections(VideoDetailQuerySelections.__root)
      .build()
  }

  /**
   * Only the outer video and its shortUrl may be null; the nested Video1, its duration and tags,
   * and each Tag's key and name are declared non-null.
   */
  data class Data(
    val video: Video?,
  ) : Query.Data

  data class Video(
    val shortUrl: String?,
    val video: Video1,
  )

  data class Video1(
    val duration: Int,
    val tags: List<Tag>,
  )

  data class Tag(
    val key: String,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2363db5837fa4b03eb626514324a5a801ea81f1e56421fddd5ac5080490e90b0"

    /**
     * Both variables are required: contentId feeds the video field's id argument, and channelId
     * feeds its channelId argument.
     */
    val OPERATION_DOCUMENT: String =
        """query VideoDetail(${'$'}channelId: String!, ${'$'}contentId: ID!) { video(channelId: ${'$'}channelId, id: ${'$'}contentId) { shortUrl video { duration tags { key name } } } }"""

    const val OPERATION_NAME: String = "VideoDetail"
  }
}
