/*
 * Describes one GraphQL query that fetches a single soccer player by channel id and player id,
 * plus the Kotlin types its response maps into. A client sends the query's id, name and document
 * text with the variables written by serializeVariables, then parses the reply through adapter()
 * into Data. Data's nested classes mirror the selection set field by field. rootField ties the
 * same selections to the schema's root Query type so response fields can be found by name.
 * Fragment-backed fields keep the server's __typename beside the parsed fragment object.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayerQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayerQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagesFragment
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment
import de.dradatec.miasanmia.fanapp.selections.SoccerPlayerQuerySelections
import de.dradatec.miasanmia.type.SocialMediaPlatform

/**
 * Both properties are required and become the query variables; playerId is passed to the server as
 * the ID argument named id.
 */
data class SoccerPlayerQuery(
  val channelId: String,
  val playerId: String,
) : Query<SoccerPlayerQuery.Data> {
  /**
   * Returns a fixed hash that stands for this exact document, so it can serve as a persisted-query
   * identifier in place of the full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes channelId and playerId of this instance as
   * JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SoccerPlayerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the per-object response adapter so the top-level JSON object is read into Data.
   */
  override fun adapter(): Adapter<Data> = SoccerPlayerQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query; the full package prefix is
   * needed because plain Query here means the Apollo interface.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = de.dradatec.miasanmia.type.Query.type)
        .selections(selections = SoccerPlayerQuerySelections.__root)
        .build()

  /**
   * soccerplayer is null when the server returns no player for the given ids.
   */
  data class Data(
    val soccerplayer: Soccerplayer?,
  ) : Query.Data

  /**
   * Nullable properties match optional schema fields. birthday, contractStarts and contractEnds
   * are typed Any?, so their values pass through without a specific Kotlin type. biography is
   * non-null but may be an empty list.
   */
  data class Soccerplayer(
    val biography: List<Biography>,
    val birthday: Any?,
    val contractStarts: Any?,
    val height: Double?,
    val name: String,
    val playerShopLink: PlayerShopLink?,
    val weight: Double?,
    val shoeSize: Double?,
    val shootFeet: String?,
    val starSign: String?,
    val socialMedia: SocialMedia?,
    val contractEnds: Any?,
    val successesHtml: SuccessesHtml?,
    val autographDownloadUrl: String?,
    val shirtNumber: String?,
    val headShot: HeadShot?,
    val personalInfoHtml: PersonalInfoHtml?,
    val videoPortrait: VideoPortrait?,
    val position: Position?,
  )

  /**
   * imagesFragment holds the fields parsed through ImagesFragment, while __typename records the
   * concrete type the server reported.
   */
  data class HeadShot(
    val __typename: String,
    val imagesFragment: ImagesFragment,
  )

  data class Biography(
    val title: String,
    val content: String,
  )

  data class PlayerShopLink(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class SocialMedia(
    val platforms: List<Platform>,
  )

  /**
   * url is non-null but typed Any, like the date fields of Soccerplayer.
   */
  data class Platform(
    val platformType: SocialMediaPlatform,
    val title: String,
    val url: Any,
  )

  data class SuccessesHtml(
    val html: String,
  )

  data class PersonalInfoHtml(
    val html: String,
  )

  data class VideoPortrait(
    val kalturaId: String,
  )

  data class Position(
    val positionName: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "7f5575b6a3f9d3a2778d0ad3acf0912df5ffbc2792dd645f5518a3db5e2dabf1"

    /**
     * The getter builds the text on each access. ${'$'} inserts a literal dollar sign so GraphQL
     * variable names are not read as Kotlin templates. The text appends every fragment the
     * selections use, including those reached only through ImagesFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SoccerPlayer(${'$'}channelId: String!, ${'$'}playerId: ID!) { soccerplayer(channelId: ${'$'}channelId, id: ${'$'}playerId) { biography { title content } birthday contractStarts height name playerShopLink { __typename ...LinkFragment } weight shoeSize shootFeet starSign socialMedia { platforms { platformType title url } } contractEnds successesHtml { html } autographDownloadUrl shirtNumber headShot { __typename ...ImagesFragment } personalInfoHtml { html } videoPortrait { kalturaId } position { positionName } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment TwoToOneFragment on TransformationPresets { twoToOne { __typename ...ImagePresetsFragment } }  fragment ThreeToTwoFragment on TransformationPresets { threeToTwo { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment NineToSixteenFragment on TransformationPresets { nineToSixteen { __typename ...ImagePresetsFragment } }  fragment FullbodyShotFragment on TransformationPresets { fullbodyShot { __typename ...ImagePresetsFragment } }  fragment HeadShotFragment on TransformationPresets { headShot { __typename ...ImagePresetsFragment } }  fragment PortraitFragment on TransformationPresets { portrait { __typename ...ImagePresetsFragment } }  fragment ImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...SixteenToNineFragment ...TwoToOneFragment ...ThreeToTwoFragment ...FourToThreeFragment ...OneToOneFragment ...NineToTwelveFragment ...NineToSixteenFragment ...FullbodyShotFragment ...HeadShotFragment ...PortraitFragment } }"

    /**
     * Must match the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SoccerPlayer"
  }
}
