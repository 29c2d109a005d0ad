/*
 * Apollo GraphQL query that fetches the stadium app configuration string for a channel id and
 * path. Apollo writes both variables through the variables adapter. It sends the operation
 * document or its id. It parses the response through the Data adapter against the compiled root
 * selections.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.adapter.AppMenuQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.AppMenuQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.AppMenuQuerySelections

data class AppMenuQuery(
  val channelId: String,
  val path: String
) : Query<AppMenuQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AppMenuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AppMenuQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named data of the schema's Query type, with the selections from
   * AppMenuQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(AppMenuQuerySelections.__root).build()

  /**
   * @param stadiumAppConfiguration Stadiumkonfiguration
   */
  data class Data(
    @Deprecated("use appConfiguration query instead")
    val stadiumAppConfiguration: String
  ) : Query.Data

  companion object {
    /**
     * Returned by id() as the identifier for this operation.
     */
    const val OPERATION_ID: String =
        "78496a0894650e91564accc2643a4d5fd984ba81b1376ce84659fd7177f5e495"

    /**
     * Each ${"$"} inserts a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query AppMenu(${"$"}channelId: String!, ${"$"}path: String!) { stadiumAppConfiguration(channelId: ${"$"}channelId, path: ${"$"}path) }"

    const val OPERATION_NAME: String = "AppMenu"
  }
}
