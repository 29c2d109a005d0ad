/*
 * Converts the JSON response of LogenkundenEventQuery to and from its Kotlin model classes through
 * Apollo adapters. Data reads the single stadiumAppLodgeEvent field and passes it to
 * StadiumAppLodgeEvent, which hands the backgroundImage object and each menuEntries element to
 * BackgroundImage and MenuEntry. Those two read only __typename themselves, then rewind the reader
 * and let the fragment adapters Img and IconListEntry read the same object again. When writing,
 * each adapter emits its fields in the order of its RESPONSE_NAMES list.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.arenaapp.android.LogenkundenEventQuery
import de.dradatec.arenaapp.android.fragment.IconListEntryImpl_ResponseAdapter
import de.dradatec.arenaapp.android.fragment.ImgImpl_ResponseAdapter

object LogenkundenEventQuery_ResponseAdapter {

    object BackgroundImage : Adapter<LogenkundenEventQuery.BackgroundImage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.BackgroundImage {
          var __typename: String? = null

          while (true) {
            // selectName gives the position of the next key in RESPONSE_NAMES, so 0 means
            // __typename; any other result, including the end of the object, leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter can read the same object again
          reader.rewind()
          // The Img adapter reads the whole object from its start, so it sees __typename and its
          // own fields side by side.
          val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
          return LogenkundenEventQuery.BackgroundImage(
            __typename = __typename!!,
            img = img
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.BackgroundImage) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // No object is opened here; the obj wrapper in StadiumAppLodgeEvent opens and closes it,
          // so __typename and the Img fields end up as sibling keys in one JSON object.
          ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object Data : Adapter<LogenkundenEventQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.Data {
          var stadiumAppLodgeEvent: LogenkundenEventQuery.StadiumAppLodgeEvent? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() reads without buffering, because nothing below this level rewinds at this
              // depth. nullable() turns a JSON null into a null field.
              0 -> stadiumAppLodgeEvent = StadiumAppLodgeEvent.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A missing key also leaves stadiumAppLodgeEvent null, so an absent field and an
          // explicit null give the same Data.
          return LogenkundenEventQuery.Data(
            stadiumAppLodgeEvent = stadiumAppLodgeEvent
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.Data) {
          writer.name("stadiumAppLodgeEvent")
          StadiumAppLodgeEvent.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppLodgeEvent)
        }

        val RESPONSE_NAMES: List<String> = listOf("stadiumAppLodgeEvent")
    }

    object MenuEntry : Adapter<LogenkundenEventQuery.MenuEntry> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.MenuEntry {
          var __typename: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter can read the same object again
          reader.rewind()
          // The IconListEntry fragment adapter rereads the rewound object from its start, after
          // __typename has been taken out.
          val iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
          return LogenkundenEventQuery.MenuEntry(
            __typename = __typename!!,
            iconListEntry = iconListEntry
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.MenuEntry) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          IconListEntryImpl_ResponseAdapter.IconListEntry.toJson(writer, customScalarAdapters, value.iconListEntry)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object StadiumAppLodgeEvent : Adapter<LogenkundenEventQuery.StadiumAppLodgeEvent> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.StadiumAppLodgeEvent {
          var title: String? = null
          var location: String? = null
          var titleNews: String? = null
          var newsId: String? = null
          var matchId: String? = null
          var backgroundImage: LogenkundenEventQuery.BackgroundImage? = null
          var titleMenu: String? = null
          var menuEntries: List<LogenkundenEventQuery.MenuEntry>? = null
          var pushRegistrationId: String? = null

          // Keys are matched by name, not position, so the server may send them in any order.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> titleNews = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> newsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> matchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers the nested object so BackgroundImage can rewind it. nullable()
              // lets the image be absent or null.
              5 -> backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
              6 -> titleMenu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // list() expects a JSON array and buffers each element for MenuEntry's rewind. An
              // empty array gives an empty list, but the list itself is not nullable.
              7 -> menuEntries = MenuEntry.obj(true).list().fromJson(reader, customScalarAdapters)
              8 -> pushRegistrationId = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // title, menuEntries and pushRegistrationId must be present or the non-null assertions
          // throw. For example, {"title":"A","menuEntries":[],"pushRegistrationId":"p"} yields
          // title "A", an empty menu, and null for the six optional fields.
          return LogenkundenEventQuery.StadiumAppLodgeEvent(
            title = title!!,
            location = location,
            titleNews = titleNews,
            newsId = newsId,
            matchId = matchId,
            backgroundImage = backgroundImage,
            titleMenu = titleMenu,
            menuEntries = menuEntries!!,
            pushRegistrationId = pushRegistrationId!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.StadiumAppLodgeEvent) {
          // All nine keys are always written, and null optional values are written as JSON null
          // rather than left out, so fromJson reads the output back to an equal model.
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("location")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
          writer.name("titleNews")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleNews)
          writer.name("newsId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.newsId)
          writer.name("matchId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchId)
          writer.name("backgroundImage")
          BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
          writer.name("titleMenu")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleMenu)
          writer.name("menuEntries")
          // Each menu entry is written as its own object inside the array, through the same
          // buffered wrapper used when reading.
          MenuEntry.obj(true).list().toJson(writer, customScalarAdapters, value.menuEntries)
          writer.name("pushRegistrationId")
          StringAdapter.toJson(writer, customScalarAdapters, value.pushRegistrationId)
        }

        /**
         * The order of this list fixes the indices 0 to 8 used in fromJson, so inserting or
         * reordering a name here means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("title", "location", "titleNews", "newsId", "matchId", "backgroundImage", "titleMenu", "menuEntries", "pushRegistrationId")
    }
}
