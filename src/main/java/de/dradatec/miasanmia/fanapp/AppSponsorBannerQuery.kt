/*
 * Describes a GraphQL query for Apollo Kotlin that reads the sponsor banner blocks of one article,
 * selected by channel and content id. The operation text, its id and its name come from the
 * companion constants. The variables adapter writes the two constructor values as request
 * variables. The response adapter parses the reply into the nested Data classes, following the
 * selection tree from AppSponsorBannerQuerySelections.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.AppSponsorBannerQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.AppSponsorBannerQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment
import de.dradatec.miasanmia.fanapp.fragment.OriginalFragment
import de.dradatec.miasanmia.fanapp.selections.AppSponsorBannerQuerySelections
import de.dradatec.miasanmia.type.AdMarker

/**
 * channelId fills $channelId (String!) and contentId fills $contentId, which the query declares as
 * ID!.
 */
data class AppSponsorBannerQuery(
  val channelId: String,
  val contentId: String,
) : Query<AppSponsorBannerQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The selection tree under the "data" root mirrors the fields named in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(AppSponsorBannerQuerySelections.__root)
      .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    AppSponsorBannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> = AppSponsorBannerQuery_ResponseAdapter.Data.obj()

  /**
   * article is null when the server returns no article for the given ids.
   */
  data class Data(
    val article: Article?,
  ) : Query.Data

  data class Article(
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * onAppSponsorBanner is filled only for blocks whose __typename is AppSponsorBanner, and other
   * block types leave it null.
   */
  data class ContentBlock(
    val __typename: String,
    val onAppSponsorBanner: OnAppSponsorBanner?,
  )

  data class OnAppSponsorBanner(
    val banner: Banner,
  )

  data class Banner(
    val id: String,
    val name: String,
    val title: String?,
    val adMarker: AdMarker?,
    val sponsorName: String?,
    val link: Link?,
    val imageLarge: ImageLarge,
  )

  /**
   * linkFragment holds the title and a target that is either an ExternalLink url or InternalLink
   * id, path, channelPath and pageType.
   */
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class ImageLarge(
    val __typename: String,
    val originalFragment: OriginalFragment,
  )

  companion object {
    /**
     * The id is tied to the document text, so the two must change together.
     */
    const val OPERATION_ID: String =
        "be8fe5cce14f48a2dad02955fcafade1667afff00b8d1c4cfb44c9307975a8b2"

    val OPERATION_DOCUMENT: String
      get() = "query AppSponsorBanner(\$channelId: String!, \$contentId: ID!) { article(channelId: \$channelId, id: \$contentId) { contentBlocks { __typename ... on AppSponsorBanner { banner { id name title adMarker sponsorName link { __typename ...LinkFragment } imageLarge { __typename ...OriginalFragment } } } } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment OriginalFragment on ImageFragment { url caption copyright }"

    const val OPERATION_NAME: String = "AppSponsorBanner"
  }
}
