/*
 * Converts the stage fragment between JSON and its Kotlin model classes. StageFragment.fromJson
 * reads __typename, picks the HeroStage or VideoStage branch, and hands the same JSON object to
 * OnHeroStage or OnVideoStage. Those read their one field through Hero (as a list) or Video (as
 * one object), and each of these passes its object on to the teaser or video fragment adapter.
 * toJson walks the same path but writes every part into the object the caller already opened,
 * since no adapter here begins or ends an object itself.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StageFragmentImpl_ResponseAdapter {
  object StageFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment> {
  /**
   * The index of each name here is the number selectName returns, so this list must stay in step
   * with the when branches below.
   */
  val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "__typename"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment {
    var __typename: String? = null
    var onHeroStage: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage? = null
    var onVideoStage: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage? = null

    // The loop keeps reading until selectName returns a value no branch matches, and only
    // __typename is kept from this first pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without __typename fails here with IllegalStateException, before either branch is
    // tried.
    checkNotNull(__typename) { "__typename was not found" }

    // Each inline fragment is read again from the start when the typename matches its possible types
    if (possibleTypes("HeroStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onHeroStage = OnHeroStage.fromJson(reader, customScalarAdapters)
    }
    // The two checks name different types, so at most one branch is filled: a typename of
    // "VideoStage" sets onVideoStage and leaves onHeroStage null, and any other unmatched typename
    // leaves both null.
    if (possibleTypes("VideoStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onVideoStage = OnVideoStage.fromJson(reader, customScalarAdapters)
    }
    return de.dradatec.miasanmia.fanapp.fragment.StageFragment(
      __typename = __typename,
      onHeroStage = onHeroStage,
      onVideoStage = onVideoStage
    )
  }

  /**
   * Writes fields only, with no beginObject or endObject, so the caller must have an object open;
   * the branch fields are merged flat into that object after __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null branch writes nothing, so a stage matching neither type serializes as just its
    // __typename.
    if (value.onHeroStage != null) {
      OnHeroStage.toJson(writer, customScalarAdapters, value.onHeroStage)
    }
    if (value.onVideoStage != null) {
      OnVideoStage.toJson(writer, customScalarAdapters, value.onVideoStage)
    }
  }
}

  object OnHeroStage : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage> {
  val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "heroes"
      )

  /**
   * If heroes never appears, _heroes stays null and the !! below throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage {
    var _heroes: List<de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) opens and closes each array element as an object and buffers it, which lets
        // Hero rewind inside it; list() reads the whole JSON array.
        0 -> _heroes = Hero.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage(
      heroes = _heroes!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage) {
    writer.name("heroes")
    Hero.obj(true).list().toJson(writer, customScalarAdapters, value.heroes)
  }
}

  object OnVideoStage : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage> {
  val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "video"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage {
    var _video: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object so that Video's own rewind can read it a second time.
        0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage(
      video = _video!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage) {
    writer.name("video")
    Video.obj(true).toJson(writer, customScalarAdapters, value.video)
  }
}

  object Hero : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero> {
  val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "__typename"
      )

  /**
   * The teaser adapter reads the rest of the same object, so a missing __typename fails at the !!
   * only after teaserFragment has already been read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The teaser fragment reads the same object again from the start
    reader.rewind()
    val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)
    return de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero(
      __typename = __typename!!,
      teaserFragment = teaserFragment
    )
  }

  /**
   * Writes __typename and then the teaser fields into the element object that obj(true) opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
  }
}

  object Video : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video> {
  val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "__typename"
      )

  /**
   * Works like Hero, with the video fragment adapter in place of the teaser one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The video fragment reads the same object again from the start
    reader.rewind()
    val videoFragment = VideoFragmentImpl_ResponseAdapter.VideoFragment.fromJson(reader, customScalarAdapters)
    return de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video(
      __typename = __typename!!,
      videoFragment = videoFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VideoFragmentImpl_ResponseAdapter.VideoFragment.toJson(writer, customScalarAdapters, value.videoFragment)
  }
}
}
