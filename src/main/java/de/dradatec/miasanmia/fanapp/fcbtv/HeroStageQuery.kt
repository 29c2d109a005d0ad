/*
 * Describes one GraphQL query that fetches the stage shown for a channel, for use with the Apollo
 * Kotlin client. The client takes the query text, name and id from the companion constants and
 * writes channelId through the variables adapter. It parses the JSON reply through the response
 * adapter into the nested Data, Main and Stage classes. rootField links the query to the schema's
 * Query type and its selection tree, which Apollo walks when it handles the response. All stage
 * content sits in StageFragment, so this query only carries the path main, then stage, down to it.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.HeroStageQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.HeroStageQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.HeroStageQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.StageFragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
	"RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
	"PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
	"RemoveRedundantQualifierName", "UnusedImport", "REDUNDANT_PROJECTION",
	"DEPRECATION"
)
/**
 * Holds the one required variable. Because this is a data class, two queries with the same
 * channelId compare equal.
 */
data class HeroStageQuery(
  val channelId: String
)  : Query<HeroStageQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send in place of the full text when persisted
   * queries are used.
   */
  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object, and the parsed result
   * is the Data tree declared below.
   */
  override fun adapter(): Adapter<Data> = HeroStageQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter. channelId is the only variable the document declares, as
   * $channelId: String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HeroStageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the root named data and typed as the schema's Query. Its selections describe the same
   * fields that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    ).selections(
      HeroStageQuerySelections.__root
    ).build()

  companion object {
    const val OPERATION_ID: String =
        "bc064d17a73e6fcb8dbe9ac581d6c93422410bc676823c7c51d0b4aef589eebe"

    // Full text sent to the server: the HeroStage query plus every fragment that StageFragment
    // pulls in, directly or through TeaserFragment, VideoFragment and the image and link
    // fragments. Each $ is escaped so that Kotlin does not read $channelId as a string template.
    val OPERATION_DOCUMENT: String = "query HeroStage(\$channelId: String!) { main(channelId: \$channelId) { stage { __typename ...StageFragment } } }  fragment ImagePresetsFragment on TransformationPreset { url }  fragment SixteenToNineFragment on TransformationPresets { sixteenToNine { __typename ...ImagePresetsFragment } }  fragment FourToThreeFragment on TransformationPresets { fourToThree { __typename ...ImagePresetsFragment } }  fragment NineToTwelveFragment on TransformationPresets { nineToTwelve { __typename ...ImagePresetsFragment } }  fragment VideoTeaserImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...SixteenToNineFragment ...FourToThreeFragment ...NineToTwelveFragment } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OneToOneFragment on TransformationPresets { oneToOne { __typename ...ImagePresetsFragment } }  fragment EmblemImagesFragment on ImageFragment { copyright caption transformationPresets { __typename ...OneToOneFragment } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...EmblemImagesFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...VideoTeaserImagesFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment OriginalFragment on ImageFragment { url caption copyright }  fragment TwoToOneFragment on TransformationPresets { twoToOne { __typename ...ImagePresetsFragment } }  fragment ThreeToTwoFragment on TransformationPresets { threeToTwo { __typename ...ImagePresetsFragment } }  fragment NineToSixteenFragment on TransformationPresets { nineToSixteen { __typename ...ImagePresetsFragment } }  fragment FullbodyShotFragment on TransformationPresets { fullbodyShot { __typename ...ImagePresetsFragment } }  fragment HeadShotFragment on TransformationPresets { headShot { __typename ...ImagePresetsFragment } }  fragment PortraitFragment on TransformationPresets { portrait { __typename ...ImagePresetsFragment } }  fragment ImagesFragment on ImageFragment { __typename ...OriginalFragment transformationPresets { __typename ...SixteenToNineFragment ...TwoToOneFragment ...ThreeToTwoFragment ...FourToThreeFragment ...OneToOneFragment ...NineToTwelveFragment ...NineToSixteenFragment ...FullbodyShotFragment ...HeadShotFragment ...PortraitFragment } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagesFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } }"

    const val OPERATION_NAME: String = "HeroStage"
  }

  /**
   * main is nullable, so a reply with main set to null still parses, and callers must check both
   * main and its stage.
   */
  data class Data(
    val main: Main?
  ) : Query.Data

  data class Main(
    val stage: Stage?
  )

  /**
   * __typename tells which Stage subtype arrived. Under StageFragment, a HeroStage fills heroes
   * and a VideoStage fills video, and any other type matches neither branch.
   */
  data class Stage(
    val __typename: String,
    val stageFragment: StageFragment
  )
}
