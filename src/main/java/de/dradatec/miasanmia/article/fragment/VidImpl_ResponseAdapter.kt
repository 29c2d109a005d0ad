package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.VideoType
import de.dradatec.miasanmia.article.type.adapter.VideoType_ResponseAdapter

object VidImpl_ResponseAdapter {
    object Vid : Adapter<de.dradatec.miasanmia.article.fragment.Vid> {
        /**
         * Positions in this list match the branch numbers in fromJson. Reordering the list without
         * the branches would assign values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage", "videoType",
                "id", "title", "subtitle", "duration", "tags")

        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Vid {
            var kalturaId: String? = null
            var posterImage: de.dradatec.miasanmia.article.fragment.Vid.PosterImage? = null
            var videoType: VideoType? = null
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var duration: Int? = null
            var tags: List<de.dradatec.miasanmia.article.fragment.Vid.Tag>? = null
            // Any result outside 0..7 ends the loop. A name seen twice keeps its last value.
            while (true) {
                when (reader.D1(RESPONSE_NAMES)) {
                    0 -> kalturaId = Adapters.a.fromJson(reader, customScalarAdapters)
                    1 -> posterImage = Adapters.b(Adapters.c(PosterImage,
                            true)).fromJson(reader, customScalarAdapters)
                    2 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                    4 -> title = Adapters.a.fromJson(reader, customScalarAdapters)
                    5 -> subtitle = Adapters.i.fromJson(reader, customScalarAdapters)
                    6 -> duration = Adapters.b.fromJson(reader, customScalarAdapters)
                    7 -> tags = Adapters.a(Adapters.d(Tag,
                            false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! checks throw NullPointerException when a required field never appeared. Only
            // posterImage and subtitle may stay null.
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
         * Writes the eight names in RESPONSE_NAMES order, so fromJson can read this output back.
         */
        override  fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: de.dradatec.miasanmia.article.fragment.Vid
        ) {
            writer.G("kalturaId")
            Adapters.a.toJson(writer, customScalarAdapters, value.kalturaId)
            writer.G("posterImage")
            Adapters.b(Adapters.c(PosterImage,
                    true)).toJson(writer, customScalarAdapters, value.posterImage)
            writer.G("videoType")
            VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
            writer.G("id")
            Adapters.a.toJson(writer, customScalarAdapters, value.id)
            writer.G("title")
            Adapters.a.toJson(writer, customScalarAdapters, value.title)
            writer.G("subtitle")
            Adapters.i.toJson(writer, customScalarAdapters, value.subtitle)
            writer.G("duration")
            Adapters.b.toJson(writer, customScalarAdapters, value.duration)
            writer.G("tags")
            Adapters.a(Adapters.d(Tag,
                    false)).toJson(writer, customScalarAdapters, value.tags)
        }
    }

    object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.Vid.PosterImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                de.dradatec.miasanmia.article.fragment.Vid.PosterImage {
            var __typename: String? = null
            // Only __typename is taken here. The loop stops at the first result other than 0 and
            // leaves the remaining keys for Img after the rewind.
            while (reader.D1(RESPONSE_NAMES) == 0) {
                __typename = Adapters.a.fromJson(reader, customScalarAdapters)
            }
            // The Img fragment reads its fields from the same object again
            reader.rewind()
            val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
            // A poster image without __typename fails here with NullPointerException.
            return de.dradatec.miasanmia.article.fragment.Vid.PosterImage(
                __typename = __typename!!,
                img = img
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: de.dradatec.miasanmia.article.fragment.Vid.PosterImage) {
            writer.G("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
            // Img writes its fields through the same writer right after __typename. This matches
            // fromJson, where Img reads the same object.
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
            // This is the same loop as in Vid. Results outside 0..2 end it, and all three fields
            // are required below.
            while (true) {
                when (reader.D1(RESPONSE_NAMES)) {
                    0 -> key = Adapters.a.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
                    2 -> channelId = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return de.dradatec.miasanmia.article.fragment.Vid.Tag(
                key = key!!,
                name = name!!,
                channelId = channelId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: de.dradatec.miasanmia.article.fragment.Vid.Tag) {
            writer.G("key")
            Adapters.a.toJson(writer, customScalarAdapters, value.key)
            writer.G("name")
            Adapters.a.toJson(writer, customScalarAdapters, value.name)
            writer.G("channelId")
            Adapters.a.toJson(writer, customScalarAdapters, value.channelId)
        }
    }
}
