/*
 * Converts the JSON response of TvMainQuery into its Kotlin model and back. Data reads the
 * optional "main" object through Main, which reads an optional stage and a required list of
 * content blocks. Stage and ContentBlock first read __typename, then rewind their buffered object
 * and hand the same fields to the shared fragment adapters. Stage always delegates to the stage
 * fragment, while ContentBlock delegates only when its typename passes the possible-types check.
 * Each toJson writes the fields in the same order the model holds them.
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

import de.dradatec.miasanmia.fanapp.fcbtv.TvMainQuery
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter

public object TvMainQuery_ResponseAdapter {
  public object Data : Adapter<TvMainQuery.Data> {
    /**
     * The position in this list is the index selectName returns, so "main" maps to the 0 branch
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvMainQuery.Data {
      var main: TvMainQuery.Main? = null

      // Reads fields until selectName returns no listed index; if "main" never appears, the value
      // stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Main, and obj() wraps Main's field loop in
          // the object's begin and end.
          0 -> main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return TvMainQuery.Data(
        main = main
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvMainQuery.Data
    ) {
      // The key is always written, with a JSON null when main is null.
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  public object Main : Adapter<TvMainQuery.Main> {
    /**
     * Index 0 is stage and index 1 is contentBlocks, and the when branches below depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stage", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvMainQuery.Main {
      var stage: TvMainQuery.Stage? = null
      var contentBlocks: List<TvMainQuery.ContentBlock>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole stage object, so Stage.fromJson can rewind it after
          // reading __typename.
          0 -> stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and calls ContentBlock once per element, with each element
          // buffered so it can be rewound.
          1 -> contentBlocks =
              ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // contentBlocks!! throws a NullPointerException when the response had no contentBlocks
      // field, because the model requires the list.
      return TvMainQuery.Main(
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvMainQuery.Main
    ) {
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters,
          value.contentBlocks)
    }
  }

  public object Stage : Adapter<TvMainQuery.Stage> {
    /**
     * Only __typename is selected here; the other stage fields are left for the fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvMainQuery.Stage {
      var __typename: String? = null

      // Reads __typename while it is the selected name, and stops at the first selectName result
      // other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field again. This works only because Main read the stage with obj(true).
      reader.rewind()
      val stageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the stage had no __typename. The fragment has already been parsed
      // unconditionally, so a stage always carries one.
      return TvMainQuery.Stage(
        __typename!!,
        stageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvMainQuery.Stage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object that obj() opened, not in a
      // nested object.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters,
          value.stageFragment)
    }
  }

  public object ContentBlock : Adapter<TvMainQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvMainQuery.ContentBlock {
      var __typename: String? = null
      // Stays null unless the typename matches one of the possible types checked below.
      var contentBlockFragment: ContentBlockFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A missing __typename raises IllegalStateException here, unlike the NullPointerException in
      // Stage.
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
          // Example: a block with __typename "Video" is in the list, so the reader rewinds and the
          // fragment reads the whole object. A typename such as "Foo" skips this branch, and the
          // block keeps only its typename.
          reader.rewind()
          contentBlockFragment =
              ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.fromJson(reader,
              customScalarAdapters)
        }

        return TvMainQuery.ContentBlock(
          __typename = __typename,
          contentBlockFragment = contentBlockFragment
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvMainQuery.ContentBlock
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A block that failed the check is written back with __typename alone, which matches what
      // fromJson produced for it.
      if (value.contentBlockFragment != null) {
        ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.toJson(writer,
            customScalarAdapters, value.contentBlockFragment)
      }
    }
  }
}
