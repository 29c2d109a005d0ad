/*
 * Defines a GraphQL query that fetches a channel's header navigation links for one channel id. The
 * Apollo runtime sends the document, id and name, writes channelId through the variables adapter,
 * and parses the reply through the response adapter into the nested Data classes below.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TabsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TabsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TabsQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment

data class TabsQuery(val channelId: String) : Query<TabsQuery.Data> {

  companion object {

    /**
     * The string also defines LinkFragment, because the query body spreads that fragment inside
     * link.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Tabs(\$channelId: String!) { channel(channelId: \$channelId) { configurations { header { mainNavigation { sub { link { __typename ...LinkFragment } } } } } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }"

    const val OPERATION_ID =
        "17b57bb3e8c5fd430a905fe80b3dbd690a9a301a017c7908e6e13e6e4bea6b31"

    const val OPERATION_NAME: String = "Tabs"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    TabsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      TabsQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named data, typed as the schema's Query type, with its nested selections taken from
   * TabsQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
  ).selections(TabsQuerySelections.__root)
      .build()

  /**
   * Only channel may be null, so callers must check it; every level below it is non-null.
   */
  data class Data(
    val channel: Channel?
  ) : Query.Data

  data class Channel(
    val configurations: Configurations
  )

  data class Configurations(
    val header: Header
  )

  data class Header(
    val mainNavigation: List<MainNavigation>
  )

  data class MainNavigation(
    val sub: List<Sub>
  )

  data class Sub(
    val link: Link
  )

  /**
   * __typename names the concrete link type, and linkFragment carries the LinkFragment fields read
   * from the same object.
   */
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment
  )
}
