/*
 * Defines a GraphQL query that fetches a channel's appointments between two dates, built on Apollo
 * Kotlin's Query interface. The query's properties are its variables, and serializeVariables
 * writes them to JSON through a variables adapter. adapter() reads the JSON response into the
 * nested Data, Appointments and Result classes. id(), document() and name() return the companion
 * constants that identify the operation. rootField() describes the selection tree rooted at the
 * schema's Query type.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.arenaapp.android.adapter.AppointmentsQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.AppointmentsQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.ArenaLink
import de.dradatec.arenaapp.android.fragment.Img
import de.dradatec.arenaapp.android.selections.AppointmentsQuerySelections

/**
 * count and offset default to Optional.Absent, which leaves them out of the request. from and to
 * carry the document's DateTime! variables and are typed Any, so how they are written depends on
 * the customScalarAdapters passed in.
 */
data class AppointmentsQuery(
  val channelId: String,
  val id: String,
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val from: Any,
  val to: Any,
) : Query<AppointmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AppointmentsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AppointmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = de.dradatec.arenaapp.android.type.Query.type
    )
    .selections(AppointmentsQuerySelections.__root)
    .build()

  data class Data(
    val appointments: Appointments
  ) : Query.Data

  /**
   * offset and count are nullable because the matching query variables are optional. total is a
   * separate non-null figure from the server and is not derived from the size of results.
   */
  data class Appointments(
    val offset: Int?,
    val count: Int?,
    val total: Int,
    val results: List<Result>
  )

  data class Result(
    val location: String?,
    val from: Any,
    val to: Any?,
    val text: String,
    val fullTime: Boolean,
    val title: String,
    val link: Link?,
    val appointmentImage: AppointmentImage?
  )

  /**
   * __typename sits beside the fragment data because the document requests it before spreading
   * ArenaLink.
   */
  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink
  )

  data class AppointmentImage(
    val __typename: String,
    val img: Img
  )

  companion object {
    const val OPERATION_ID: String = "e26d0377a780bf5b4c845d678d8b7f7b6834007dfc697ffaf809775b4b153c00"

    const val OPERATION_NAME: String = "Appointments"

    /**
     * The dollar signs are escaped so Kotlin does not interpolate them. The string ends with the
     * ArenaLink, TFPreset and Img fragment definitions, and TFPreset is spread only from inside
     * Img.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Appointments(\$channelId: String!, \$id: ID!, \$count: Int, \$offset: Int, \$from: DateTime!, \$to: DateTime!) { appointments(channelId: \$channelId, id: \$id, count: \$count, offset: \$offset, from: \$from, to: \$to) { offset count total results { location from to text fullTime title link { __typename ...ArenaLink } appointmentImage { __typename ...Img } } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }"
  }
}
