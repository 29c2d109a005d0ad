package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.LogenkundenEventQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.LogenkundenEventQuery_VariablesAdapter
import de.dradatec.arenaapp.android.fragment.IconListEntry
import de.dradatec.arenaapp.android.fragment.Img
import de.dradatec.arenaapp.android.selections.LogenkundenEventQuerySelections

/**
 * Fetches the lodge event for one channel; code is sent as the accessCode argument of
 * stadiumAppLodgeEvent.
 */
data class LogenkundenEventQuery(
  val channelId: String,
  val code: String,
) : Query<LogenkundenEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId and code as the document's variables; both are declared String!, so neither
    // may be omitted.
    LogenkundenEventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LogenkundenEventQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must mirror OPERATION_DOCUMENT so that the response is read with the same field
   * set that was requested.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.arenaapp.android.type.Query.type
  )
  .selections(selections = LogenkundenEventQuerySelections.__root)
  .build()

  /**
   * Nullable, so callers must handle a response with no event.
   */
  data class Data(
    val stadiumAppLodgeEvent: StadiumAppLodgeEvent?,
  ) : Query.Data

  /**
   * Only title, menuEntries and pushRegistrationId are non-null here; every other field may be
   * absent.
   */
  data class StadiumAppLodgeEvent(
    val title: String,
    val location: String?,
    val titleNews: String?,
    val newsId: String?,
    val matchId: String?,
    val backgroundImage: BackgroundImage?,
    val titleMenu: String?,
    val menuEntries: List<MenuEntry>,
    val pushRegistrationId: String,
  )

  /**
   * __typename is selected next to the Img fragment; img holds that fragment's fields.
   */
  data class BackgroundImage(
    val __typename: String,
    val img: Img,
  )

  /**
   * __typename is selected next to the IconListEntry fragment; iconListEntry holds that fragment's
   * fields.
   */
  data class MenuEntry(
    val __typename: String,
    val iconListEntry: IconListEntry,
  )

  companion object {
    /**
     * Must stay paired with OPERATION_DOCUMENT; if the document text changes, this id has to
     * change with it. In the document, "\$" keeps Kotlin from reading the variables as string
     * templates.
     */
    const val OPERATION_ID: String = "e2659c96c775d5c2ad9f8fbeed5ea80dbc7e47f1541f965c819ff76d635ff760"

    /**
     * query LogenkundenEvent($channelId: String!, $code: String!) { stadiumAppLodgeEvent(channelId: $channelId, accessCode: $code) { title location titleNews newsId matchId backgroundImage { __typename ...Img } titleMenu menuEntries { __typename ...IconListEntry } pushRegistrationId } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment IconListEntry on StadiumAppIconListEntry { iconId title link { __typename ... on Link { __typename ...ArenaLink } ... on AppInAppLink { id } } trackingId }
     */
    val OPERATION_DOCUMENT: String
      get() = "query LogenkundenEvent(\$channelId: String!, \$code: String!) { stadiumAppLodgeEvent(channelId: \$channelId, accessCode: \$code) { title location titleNews newsId matchId backgroundImage { __typename ...Img } titleMenu menuEntries { __typename ...IconListEntry } pushRegistrationId } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment IconListEntry on StadiumAppIconListEntry { iconId title link { __typename ... on Link { __typename ...ArenaLink } ... on AppInAppLink { id } } trackingId }"

    const val OPERATION_NAME: String = "LogenkundenEvent"
  }
}
