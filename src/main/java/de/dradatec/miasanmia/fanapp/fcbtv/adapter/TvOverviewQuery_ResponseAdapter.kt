/*
 * Maps the JSON response of TvOverviewQuery to its Kotlin model and back, starting from an
 * optional "overview" field. Overview reads an optional stage and a required list of content
 * blocks, and requests buffered objects for both so they can be read twice. Stage and ContentBlock
 * each pick out __typename, rewind, and let the shared fragment adapters read the full object. The
 * stage fragment is always parsed, whereas a content block's fragment is parsed only for typenames
 * in its possible-types list. Writing mirrors reading field by field.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fcbtv.TvOverviewQuery
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter

public object TvOverviewQuery_ResponseAdapter {
  public object Data : Adapter<TvOverviewQuery.Data> {
    /**
     * selectName returns 0 for "overview", and that is the only branch the loop handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("overview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.Data {
      var overview: TvOverviewQuery.Overview? = null

      // Loops until no listed field remains; an absent "overview" leaves the result null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null becomes a null Overview through nullable(), and obj() opens and closes the
          // object around Overview's loop.
          0 -> overview = Overview.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return TvOverviewQuery.Data(
        overview = overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.Data
    ) {
      // Writes the key even for a null overview, so the output always contains it.
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  public object Overview : Adapter<TvOverviewQuery.Overview> {
    /**
     * Branch 0 reads stage and branch 1 reads contentBlocks, following this list's order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stage", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.Overview {
      var stage: TvOverviewQuery.Stage? = null
      var contentBlocks: List<TvOverviewQuery.ContentBlock>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The stage object is buffered with obj(true), which the rewind in Stage.fromJson needs.
          0 -> stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each array element is buffered in turn and passed to ContentBlock.
          1 -> contentBlocks =
              ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! fails with a NullPointerException if the response omitted contentBlocks, since
      // Overview requires the list.
      return TvOverviewQuery.Overview(
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.Overview
    ) {
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters,
          value.contentBlocks)
    }
  }

  public object Stage : Adapter<TvOverviewQuery.Stage> {
    /**
     * Only __typename is picked out here; the fragment adapter reads the rest after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.Stage {
      var __typename: String? = null

      // Takes __typename while selectName keeps returning 0; any other result ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Goes back to the first field of the buffered stage so the fragment adapter reads from the
      // beginning. This would fail without the obj(true) buffering in Overview.
      reader.rewind()
      val stageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader,
          customScalarAdapters)

      // Throws a NullPointerException if the stage had no __typename; stageFragment comes from an
      // unconditional parse.
      return TvOverviewQuery.Stage(
        __typename!!,
        stageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.Stage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // These fragment fields are written into the same object as __typename, directly after it.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters,
          value.stageFragment)
    }
  }

  public object ContentBlock : Adapter<TvOverviewQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.ContentBlock {
      var __typename: String? = null
      // Null until the typename passes the possible-types check.
      var contentBlockFragment: ContentBlockFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A block without __typename is rejected with IllegalStateException before any fragment
      // parsing.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // Parse the fragment only when the typename is one of its possible types
        if (possibleTypes(
            "Accordion",
            "Achievements",
            "AdSpace",
            "AppSponsorBanner",
            "Calendar",
            "ContactProfile",
            "Downloads",
            "Eventticker",
            "DradaTecTV",
            "Facebook",
            "FactBoxTable",
            "FeaturedHero",
            "FeaturedNews",
            "Form",
            "Gallery",
            "Giphy",
            "Hero",
            "History",
            "Image",
            "InfoCards",
            "Instagram",
            "LinkedIn",
            "Liveticker",
            "MarkdownText",
            "MatchCenterStripe",
            "MatchFacts",
            "MemberShowcase",
            "MissionStatement",
            "News",
            "Newsletter",
            "OpeningHours",
            "PromotionTeaserCollection",
            "Quote",
            "Roomfinder",
            "Scriptlet",
            "ShopCarousel",
            "Shortcuts",
            "SingleTeaser",
            "SocialTagboard",
            "SponsorBanner",
            "Sweepstake",
            "TagCollection",
            "TeaserCollection",
            "TeaserStage",
            "TextMediaBlock",
            "ThemeSlider",
            "Twitter",
            "Video",
            "Webcam",
            "Webradio",
            "Welcome",
            "YouTube"
        ).evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          // Example: "Webcam" is among the possible types, so the buffered block is rewound and
          // read by the fragment adapter. An unlisted typename leaves contentBlockFragment null.
          reader.rewind()
          contentBlockFragment =
              ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.fromJson(reader,
              customScalarAdapters)
        }

        return TvOverviewQuery.ContentBlock(
          __typename = __typename,
          contentBlockFragment = contentBlockFragment
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.ContentBlock
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Blocks parsed without a fragment are written with only __typename, so writing and reading
      // agree.
      if (value.contentBlockFragment != null) {
        ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.toJson(writer,
            customScalarAdapters, value.contentBlockFragment)
      }
    }
  }
}
