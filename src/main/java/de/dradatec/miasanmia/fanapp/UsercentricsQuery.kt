/*
 * Describes one GraphQL query for Apollo. The two required variables are written by
 * UsercentricsQuery_VariablesAdapter when the request is built, and the response is read into Data
 * by UsercentricsQuery_ResponseAdapter. The operation id, text and name come from the companion
 * constants, and rootField ties parsing to the selections in UsercentricsQuerySelections.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.adapter.UsercentricsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.UsercentricsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.UsercentricsQuerySelections

/**
 * channelId and path fill the non-null $channelId and $path variables of OPERATION_DOCUMENT. As a
 * data class, two instances with the same values are equal.
 */
data class UsercentricsQuery(
  val channelId: String,
  val path: String,
) : Query<UsercentricsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UsercentricsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UsercentricsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(UsercentricsQuerySelections.__root)
      .build()

  /**
   * stadiumAppConfiguration is read as a plain non-null String scalar, with no nested object to
   * map.
   */
  data class Data(
    @Deprecated(message = "use appConfiguration query instead")
    val stadiumAppConfiguration: String,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "f077a9ca845b52073e547ecf98a17553381761ac4652d83d1b87e69fdb511456"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start Kotlin string interpolation.
     * The query selects only the scalar stadiumAppConfiguration and no subfields.
     */
    val OPERATION_DOCUMENT: String = "query Usercentrics(${'$'}channelId: String!, ${'$'}path: String!) { stadiumAppConfiguration(channelId: ${'$'}channelId, path: ${'$'}path) }"

    const val OPERATION_NAME: String = "Usercentrics"
  }
}
