/*
 * Converts the FeaturedNewsFragment response between JSON and its Kotlin data classes, with one
 * Adapter object per nested type. Reading starts in FeaturedNewsFragment, which passes the "hero"
 * object to Hero and each "news" element to New. Hero passes "image" to Image and "link" to Link.
 * Image, Link and New read only __typename, rewind the reader, and let another fragment's adapter
 * read the same object again. Writing mirrors reading: each toJson emits its names in a fixed
 * order through the same nested adapters.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturedNewsFragmentImpl_ResponseAdapter {
  object FeaturedNewsFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment> {
    /**
     * The list order sets the indices selectName returns: "hero" is 0 and "news" is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("hero", "news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment {
      var _hero: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero? = null
      var _news: List<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New>? = null
      // Runs until selectName returns an index outside the list, which ends the object. A name
      // seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hero = Hero.obj().fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          // obj(true) buffers each element, which the rewind inside New needs so it can read the
          // element a second time.
          1 -> _news = New.obj(true).list().fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either name never appeared, its variable stays null and !!
      // throws a NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment(
        hero = _hero!!,
        news = _news!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment,
    ) {
      writer.name("hero")
      Hero.obj().toJson(writer, customScalarAdapters, value.hero)
      writer.name("news")
      // The list adapter writes a JSON array and passes each element through the buffered New
      // adapter.
      New.obj(true).list().toJson(writer, customScalarAdapters, value.news)
    }
  }

  object Hero : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero> {
    /**
     * Positions 0 to 4 match the when branches below, so reordering this list means renumbering
     * them.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "paragraph", "image",
        "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero {
      var _title: String? = null
      var _subtitle: String? = null
      var _paragraph: String? = null
      var _image: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image? = null
      var _link: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paragraph = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          // nullable() accepts a JSON null and yields null. Image has no such wrapper, so a null
          // image fails.
          4 -> _link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters =
              customScalarAdapters)
          else -> break
        }
      }
      // Only image is forced with !!. Title, subtitle, paragraph and link stay null when their
      // fields are absent.
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero(
        title = _title,
        subtitle = _subtitle,
        paragraph = _paragraph,
        image = _image!!,
        link = _link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("paragraph")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paragraph)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("link")
      // With nullable(), a null link is written as JSON null rather than handed to Link.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link {
      // Link reads only __typename in this pass and skips every other name.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object. LinkFragment then reads all of its
      // fields, including __typename, from the same JSON.
      reader.rewind()
      val _linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)
      // If __typename was absent, !! throws even though the fragment read succeeded.
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link(
        __typename = __typename!!,
        linkFragment = _linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not into a
      // nested object.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  object Image : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering from Image.obj(true) in Hero. Without it, the reader could not
      // return to the object's start.
      reader.rewind()
      val _featuredNewsImagesFragment =
          FeaturedNewsImagesFragmentImpl_ResponseAdapter.FeaturedNewsImagesFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image(
        __typename = __typename!!,
        featuredNewsImagesFragment = _featuredNewsImagesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the image fragment's fields to the object that already holds __typename.
      FeaturedNewsImagesFragmentImpl_ResponseAdapter.FeaturedNewsImagesFragment.toJson(writer,
          customScalarAdapters, value.featuredNewsImagesFragment)
    }
  }

  object New : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the teaser fragment adapter reads the whole element again after __typename was
      // taken.
      reader.rewind()
      val _teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New(
        __typename = __typename!!,
        teaserFragment = _teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the teaser fields flat, next to __typename in the same element object.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters,
          value.teaserFragment)
    }
  }
}
