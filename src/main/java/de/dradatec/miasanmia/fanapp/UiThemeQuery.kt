/*
 * Describes a GraphQL query for a channel's UI customization, looked up by channel id, for use
 * with Apollo Kotlin. The channelId held by the query is written out by serializeVariables through
 * the variables adapter. The response adapter reads the returned JSON into the nested Data
 * classes. rootField exposes the selection tree from UiThemeQuerySelections, and
 * OPERATION_DOCUMENT, OPERATION_NAME and OPERATION_ID supply the text and identity of the query.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.UiThemeQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.UiThemeQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.UiThemeQuerySelections

/**
 * channelId fills the non-null $channelId variable, and as a data class two queries with the same
 * id compare equal.
 */
data class UiThemeQuery(
    val channelId: String,
) : Query<UiThemeQuery.Data> {
  override fun adapter(): Adapter<Data> = UiThemeQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UiThemeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(UiThemeQuerySelections.__root).build()

  /**
   * channel is nullable, so callers must handle a response that has no channel for the id.
   */
  data class Data(
    val channel: Channel?,
  ) : Query.Data

  data class Channel(
    val channelId: String,
    val baseUrl: String,
    val configurations: Configurations,
  )

  data class Configurations(
    val uiCustomization: UiCustomization?,
  )

  /**
   * specialFeatures is a non-null list, while every other field here may be null.
   */
  data class UiCustomization(
    val uiTheme: UiTheme?,
    val specialFeatures: List<SpecialFeature>,
    val playerBackgroundImage: PlayerBackgroundImage?,
    val notFoundPageBackgroundImage: NotFoundPageBackgroundImage?,
  )

  data class UiTheme(
    val themeName: String?,
    val header: Header?,
    val footer: Footer?,
  )

  data class Header(
    val large: Large?,
    val small: Small?,
  )

  /**
   * url is typed Any, so callers must cast it to the type they expect.
   */
  data class Large(
    val url: Any,
  )

  data class Small(
    val url: Any,
  )

  data class Footer(
    val large: Large1?,
    val small: Small1?,
  )

  /**
   * Large1 and Small1 share the shape of Large and Small but are distinct types, so header and
   * footer images cannot be swapped.
   */
  data class Large1(
    val url: Any,
  )

  data class Small1(
    val url: Any,
  )

  data class SpecialFeature(
    val data: String?,
  )

  data class PlayerBackgroundImage(
    val url: Any,
  )

  data class NotFoundPageBackgroundImage(
    val url: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "2be5c3714eb506583a18e120631b99795c0323f8f05d4f754041dfed51c5b9cd"

    const val OPERATION_NAME: String = "uiTheme"

    /**
     * The dollar signs are escaped so Kotlin does not read $channelId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query uiTheme(\$channelId: String!) { channel(channelId: \$channelId) { channelId baseUrl configurations { uiCustomization { uiTheme { themeName header { large { url } small { url } } footer { large { url } small { url } } } specialFeatures { data } playerBackgroundImage { url } notFoundPageBackgroundImage { url } } } } }"
  }
}
