/*
 * Defines a GraphQL query that takes no variables and fetches the stadium app configuration as a
 * single string. The id, name and document methods return the operation's hash identifier, its
 * name and its text. The adapter reads the response JSON into Data, and rootField describes the
 * selection tree, starting at the "data" field of the Query type.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.adapter.ConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.article.selections.ConfigurationQuerySelections

class ConfigurationQuery : Query<ConfigurationQuery.Data> {
  /**
   * The query holds no state, so any two instances of this class are equal, and hashCode below
   * agrees with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because channelId and path are fixed inside OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  override fun adapter(): Adapter<Data> = ConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data"
          ,
          type = de.dradatec.miasanmia.article.type.Query.type
      )
      .selections(ConfigurationQuerySelections.__root)
      .build()

  /**
   * Response data holding the stadium app configuration.
   */
  data class Data(
    val stadiumAppConfiguration: String,
  ) : Query.Data

  companion object {
    /**
     * This hash is returned by id().
     */
    const val OPERATION_ID: String =
        "55c2b5c44cc1814ca9df9ee957aac6d4ca4ee97c5cde0dc411f4a18d29c1ec22"

    const val OPERATION_NAME: String = "Configuration"

    val OPERATION_DOCUMENT: String
      get() = "query Configuration { stadiumAppConfiguration(channelId: \"allianz-arena-de-de\", path: \"allianz-arena\\/app\\/bootstrap-configuration\") }"
  }
}
