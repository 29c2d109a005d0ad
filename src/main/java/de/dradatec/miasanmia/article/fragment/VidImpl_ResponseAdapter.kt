/*
 * Converts the Vid fragment between JSON and the Vid data class, with one adapter each for Vid,
 * its nullable poster image and its tags. Reading asks the reader to match each field name against
 * RESPONSE_NAMES and dispatches on the returned index. Values collect in nullable locals before
 * the object is built. Writing emits the same names in the same order and leaves the enclosing
 * braces to the caller. The poster image's JSON object is read twice: once for __typename, then
 * again by the Img adapter.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.VideoType
import de.dradatec.miasanmia.article.type.adapter.VideoType_ResponseAdapter

object VidImpl_ResponseAdapter {
    object Vid : Adapter<de.dradatec.miasanmia.article.fragment.Vid> {
        /**
         * The when branches in fromJson number fields by their position here, so adding or
         * reordering names must be matched there.
         */
        val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage", "videoType",
                "id", "title", "subtitle", "duration", "tags")

        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Vid {
            // Every local starts null so the code after the loop can tell which required fields
            // never appeared; a key seen twice just overwrites the earlier value.
            var kalturaId: String? = null
            var posterImage: de.dradatec.miasanmia.article.fragment.Vid.PosterImage? = null
            var videoType: VideoType? = null
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var duration: Int? = null
            var tags: List<de.dradatec.miasanmia.article.fragment.Vid.Tag>? = null
            while (true) {
                // selectName yields the index of the next matching name; any other result, such as
                // reaching the end of the object, falls to else and stops reading.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The true argument makes obj() buffer the object so PosterImage.fromJson can
                    // rewind it, and nullable() turns a JSON null into a null poster image.
                    1 -> posterImage = PosterImage.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws if its field was absent; for example, a response without duration
            // fails here, while a missing posterImage or subtitle stays null.
            return de.dradatec.miasanmia.article.fragment.Vid(
                kalturaId = kalturaId!!,
                posterImage = posterImage,
                videoType = videoType!!,
                id = id!!,
                title = title!!,
                subtitle = subtitle,
                duration = duration!!,
                tags = tags!!
            )
        }

        /**
         * Only name and value pairs are written, in RESPONSE_NAMES order; beginning and ending the
         * JSON object is up to the caller.
         */
        override  fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.miasanmia.article.fragment.Vid
        ) {
            writer.name("kalturaId")
            StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
            writer.name("posterImage")
            PosterImage.obj(
                    true).nullable().toJson(writer, customScalarAdapters, value.posterImage)
            writer.name("videoType")
            VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("duration")
            IntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("tags")
            Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
        }
    }

    /**
     * Reads a poster image whose JSON holds __typename alongside the fields the Img adapter reads
     * from that same object.
     */
    object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.Vid.PosterImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                de.dradatec.miasanmia.article.fragment.Vid.PosterImage {
            var __typename: String? = null
            // Only __typename is selected here, so the loop runs while selectName returns 0; if it
            // never matches, __typename stays null and the !! below throws.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The Img fragment reads its fields from the same object again
            reader.rewind()
            val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
            return de.dradatec.miasanmia.article.fragment.Vid.PosterImage(
                __typename = __typename!!,
                img = img
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: de.dradatec.miasanmia.article.fragment.Vid.PosterImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Img's fields go into the same object right after __typename, which gives fromJson
            // the flat layout it rewinds over.
            ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
        }
    }

    object Tag : Adapter<de.dradatec.miasanmia.article.fragment.Vid.Tag> {
        val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                de.dradatec.miasanmia.article.fragment.Vid.Tag {
            var key: String? = null
            var name: String? = null
            var channelId: String? = null
            // Example: {"key":"a","name":"b","channelId":"c"} matches 0, 1 and 2, then the end of
            // the object falls to else, giving Tag(key = "a", name = "b", channelId = "c").
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, so a tag missing any of them fails here.
            return de.dradatec.miasanmia.article.fragment.Vid.Tag(
                key = key!!,
                name = name!!,
                channelId = channelId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: de.dradatec.miasanmia.article.fragment.Vid.Tag) {
            // Written in RESPONSE_NAMES order; the surrounding braces come from the obj() wrapper
            // Vid applies to each tag.
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("channelId")
            StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
        }
    }
}
