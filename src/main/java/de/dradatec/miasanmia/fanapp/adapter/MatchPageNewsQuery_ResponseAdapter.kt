/*
 * Converts the JSON response of the match page news query into the query's Kotlin model classes
 * and back, with one Adapter object per nested selection. Reading starts at Data and descends into
 * MatchPage and its list of SubPage entries. Each entry's MatchSubPageData is split by its
 * __typename into the article, teaser result list or gallery page shape. Image1 and Result hand
 * their fields to shared fragment adapters. Every adapter that re-reads an object with
 * reader.rewind() is reached through obj(true), which buffers that object first. Writing mirrors
 * reading, but emits fields in a fixed order.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.MatchPageNewsQuery
import de.dradatec.miasanmia.fanapp.fragment.GalleryImagesFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

object MatchPageNewsQuery_ResponseAdapter {

    // Start - Data
    object Data : Adapter<MatchPageNewsQuery.Data> {
        /**
         * selectName returns an index into this list, and the when branches below are keyed to
         * that order. Reordering the list without reordering the branches would assign values to
         * the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("matchPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Data {
            var _matchPage: MatchPageNewsQuery.MatchPage? = null
            // Fields may arrive in any order. The loop keeps asking for the next known name and
            // leaves once selectName returns an index that has no branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If matchPage is null or never appears, _matchPage stays null and Data is
                    // built with a null matchPage.
                    0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchPageNewsQuery.Data(
                matchPage = _matchPage
            )
        }

        /**
         * Only the field is written here. No beginObject or endObject is called in this method, so
         * the surrounding object must already be open.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.Data) {
            writer.name("matchPage")
            MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
        }
    }
    // End - Data

    // Start - Image
    object Image : Adapter<MatchPageNewsQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("description", "id", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Image {
            var _description: String? = null
            var _id: String? = null
            var _image: MatchPageNewsQuery.Image1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // id is required. If it never appears, the id!! below throws
                    // NullPointerException and the image fails to parse.
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested image object because Image1.fromJson rewinds it
                    // to pass the same fields to the gallery fragment adapter.
                    2 -> _image = Image1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // description may stay null, but id and image must have been read, otherwise !!
            // throws.
            return MatchPageNewsQuery.Image(
                description = _description,
                id = _id!!,
                image = _image!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.Image) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("image")
            // Image1 writes its fields flat, so the obj wrapper supplies the braces of the nested
            // image object.
            Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
        }
    }

    object Image1 : Adapter<MatchPageNewsQuery.Image1> {
        /**
         * Only __typename is matched directly. All other fields of this object are left for the
         * gallery fragment adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Image1 {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment fields live in the same JSON object, so read it again from the start
            reader.rewind()
            // The fragment adapter starts reading from the object's first field again. This relies
            // on the caller having wrapped this adapter in obj(true).
            val galleryImagesFragment = GalleryImagesFragmentImpl_ResponseAdapter.GalleryImagesFragment.fromJson(reader, customScalarAdapters)

            // __typename is required. A missing one throws NullPointerException here, not the
            // IllegalStateException that MatchSubPageData raises.
            return MatchPageNewsQuery.Image1(
                __typename = _typename!!,
                galleryImagesFragment = galleryImagesFragment
            )        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.Image1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written into the same JSON object right after __typename,
            // without a nested object, matching how fromJson read them from one object.
            GalleryImagesFragmentImpl_ResponseAdapter.GalleryImagesFragment.toJson(writer, customScalarAdapters, value.galleryImagesFragment)
        }
    }

    // End - Image

    // Start - MatchPage
    object MatchPage : Adapter<MatchPageNewsQuery.MatchPage> {
        val RESPONSE_NAMES: List<String> = listOf("subPages")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.MatchPage {
            var _subPages: List<MatchPageNewsQuery.SubPage>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // subPages is a list of non-null entries. SubPage.obj() gives each element its
                    // own object braces on read and write.
                    0 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without subPages fails at !! with NullPointerException. An empty array
            // gives an empty list.
            return MatchPageNewsQuery.MatchPage(
                subPages = _subPages!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.MatchPage) {
            writer.name("subPages")
            SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
        }
    }
    // End - MatchPage

    //Start - SubPage
    object SubPage : Adapter<MatchPageNewsQuery.SubPage> {
        val RESPONSE_NAMES: List<String> = listOf("id", "path", "pageTitle", "matchSubPageType", "matchSubPageData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.SubPage {
            var _id: String? = null
            var _path: String? = null
            var _pageTitle: String? = null
            var _matchSubPageType: MatchSubPageType? = null
            var _matchSubPageData: MatchPageNewsQuery.MatchSubPageData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // matchSubPageType is decoded by the enum's own response adapter and is
                    // required, which the !! below checks.
                    3 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // matchSubPageData may be null. When present, obj(true) buffers it because
                    // MatchSubPageData rewinds it once for each inline fragment that matches.
                    4 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, path, pageTitle and matchSubPageType throw NullPointerException if missing.
            // matchSubPageData is passed on as read, null included.
            return MatchPageNewsQuery.SubPage(
                id = _id!!,
                path = _path!!,
                pageTitle = _pageTitle!!,
                matchSubPageType = _matchSubPageType!!,
                matchSubPageData = _matchSubPageData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.SubPage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("path")
            StringAdapter.toJson(writer, customScalarAdapters, value.path)
            writer.name("pageTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
            writer.name("matchSubPageType")
            MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
            writer.name("matchSubPageData")
            // This is the same wrapper chain as in fromJson. Null is written as JSON null;
            // otherwise an object is written holding __typename and the flat fields of the
            // fragment that is set.
            MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
        }
    }
    // End -SubPage

    // Start - MatchSubPageData
    object MatchSubPageData : Adapter<MatchPageNewsQuery.MatchSubPageData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.MatchSubPageData {
            var typename: String? = null

            // This first pass only looks for __typename. The type it finds decides which inline
            // fragments are read afterwards.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing __typename is reported with an explicit IllegalStateException, because
            // none of the type checks below can run without it.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each matching inline fragment re-reads the same object from the start
            var onArticle: MatchPageNewsQuery.OnArticle? = null
            // possibleTypes("Article") holds a single name, so this is true only when typename is
            // "Article". For example, with typename "GalleryPage" the first two checks fail and
            // only onGalleryPage is filled; the other two stay null.
            if (possibleTypes("Article").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {

                reader.rewind()

                onArticle = OnArticle.fromJson(reader, customScalarAdapters)
            }

            // Each check is independent and reads the object again only if it matches. A typename
            // outside the three names leaves all fragment fields null without an error.
            var onTeaserResultList: MatchPageNewsQuery.OnTeaserResultList? = null
            if (possibleTypes("TeaserResultList").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onTeaserResultList = OnTeaserResultList.fromJson(reader, customScalarAdapters)
            }

            var onGalleryPage: MatchPageNewsQuery.OnGalleryPage? = null
            if (possibleTypes("GalleryPage").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onGalleryPage = OnGalleryPage.fromJson(reader, customScalarAdapters)
            }

            // When typename is one of the three names, exactly one fragment field is non-null.
            // Otherwise none is.
            return MatchPageNewsQuery.MatchSubPageData(
                __typename = typename,
                onArticle = onArticle,
                onTeaserResultList = onTeaserResultList,
                onGalleryPage = onGalleryPage
            )
        }

        /**
         * Writes __typename, then the flat fields of every non-null fragment into the same object.
         * After fromJson at most one is set, so only that fragment's fields follow.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.MatchSubPageData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The null checks skip absent fragments, because the fragment adapters take non-null
            // values.
            if (value.onArticle != null) {
                OnArticle.toJson(writer, customScalarAdapters, value.onArticle)
            }
            if (value.onTeaserResultList != null) {
                OnTeaserResultList.toJson(writer, customScalarAdapters, value.onTeaserResultList)
            }
            if (value.onGalleryPage != null) {
                OnGalleryPage.toJson(writer, customScalarAdapters, value.onGalleryPage)
            }
        }
    }
    // End -MatchSubPageData

    // Start - OnArticle
    object OnArticle : Adapter<MatchPageNewsQuery.OnArticle> {
        val RESPONSE_NAMES: List<String> = listOf("id", "path", "channelPath", "pageTitle", "adMarker", "publicationDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.OnArticle {
            var id: String? = null
            var path: String? = null
            var channelPath: String? = null
            var pageTitle: String? = null
            var adMarker: AdMarker? = null
            // publicationDate is read by NullableAnyAdapter. Whatever JSON value appears (string,
            // number, object, list or null) is kept as an untyped Any?.
            var publicationDate: Any? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // adMarker is optional. Both JSON null and a missing key leave it null.
                    4 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // id, path, channelPath and pageTitle must be present and non-null, or !! throws
            // NullPointerException.
            return MatchPageNewsQuery.OnArticle(
                id = id!!,
                path = path!!,
                channelPath = channelPath!!,
                pageTitle = pageTitle!!,
                adMarker = adMarker,
                publicationDate = publicationDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.OnArticle) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("path")
            StringAdapter.toJson(writer, customScalarAdapters, value.path)
            writer.name("channelPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
            writer.name("pageTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
            writer.name("adMarker")
            AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
            writer.name("publicationDate")
            // The untyped value is written back as it is. No conversion to a date type happens
            // here or in fromJson.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
        }
    }
    // End - OnArticle

    // Start - OnGalleryPage
    object OnGalleryPage : Adapter<MatchPageNewsQuery.OnGalleryPage> {
        val RESPONSE_NAMES: List<String> = listOf("id", "pageTitle", "subtitle", "images", "adMarker", "publicationDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.OnGalleryPage {
            var _id: String? = null
            var _pageTitle: String? = null
            var _subtitle: String? = null
            var _images: List<MatchPageNewsQuery.Image>? = null
            var _adMarker: AdMarker? = null
            var _publicationDate: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // subtitle is optional, so it is read with the nullable string adapter and may
                    // stay null.
                    2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // images is required. Each element is read by Image inside its own unbuffered
                    // object wrapper, while the inner image field is buffered separately through
                    // Image1.obj(true).
                    3 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, pageTitle and images must have been read, or !! throws. An empty images array is
            // accepted.
            return MatchPageNewsQuery.OnGalleryPage(
                id = _id!!,
                pageTitle = _pageTitle!!,
                subtitle = _subtitle,
                images = _images!!,
                adMarker = _adMarker,
                publicationDate = _publicationDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.OnGalleryPage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("pageTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("images")
            Image.obj().list().toJson(writer, customScalarAdapters, value.images)
            writer.name("adMarker")
            AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
            writer.name("publicationDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
        }
    }
    // End - OnGalleryPage

    // Start - OnTeaserResultList
    object OnTeaserResultList : Adapter<MatchPageNewsQuery.OnTeaserResultList> {
        val RESPONSE_NAMES: List<String> = listOf("total", "results")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.OnTeaserResultList {
            var _total: Int? = null
            var _results: List<MatchPageNewsQuery.Result>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // total must be a JSON integer for IntAdapter. A missing total throws at !!
                    // below.
                    0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each result object because Result rewinds it to pass its
                    // fields to the teaser fragment adapter.
                    1 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // total is taken as sent and is not compared with the size of results. An empty
            // results array is accepted.
            return MatchPageNewsQuery.OnTeaserResultList(
                total = _total!!,
                results = _results!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.OnTeaserResultList) {
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("results")
            Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
        }
    }
    // End - OnTeaserResultList

    //Start - Result
    object Result : Adapter<MatchPageNewsQuery.Result> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPageNewsQuery.Result {
            var typename: String? = null

            // Only __typename is picked out in this pass. The teaser fragment adapter reads
            // everything else after the rewind.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment fields live in the same JSON object, so read it again from the start
            reader.rewind()
            // As in Image1, this depends on each list element having been wrapped in obj(true) by
            // OnTeaserResultList.
            val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)

            // A result without __typename throws NullPointerException here.
            return MatchPageNewsQuery.Result(
                __typename = typename!!,
                teaserFragment = teaserFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPageNewsQuery.Result) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The teaser fragment's fields follow __typename in the same JSON object. No nested
            // object is opened for them.
            TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)

        }
    }
    // End - Result
}
