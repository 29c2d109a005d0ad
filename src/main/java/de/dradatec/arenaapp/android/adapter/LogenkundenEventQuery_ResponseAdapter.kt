package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter can read the same object again
          reader.rewind()
          val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
          // __typename is required. A response without it throws NullPointerException at `!!`,
          // after the fragment has already been read.
          return LogenkundenEventQuery.BackgroundImage(
            __typename = __typename!!,
            img = img
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.BackgroundImage) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields are written right after __typename, with no nesting added here,
          // so both end up side by side at one level.
          ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
        }

        /**
         * Only __typename is matched by name. The fragment adapter reads everything else after the
         * rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object Data : Adapter<LogenkundenEventQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.Data {
          var stadiumAppLodgeEvent: LogenkundenEventQuery.StadiumAppLodgeEvent? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> stadiumAppLodgeEvent = Adapters.b(Adapters.d(StadiumAppLodgeEvent, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // stadiumAppLodgeEvent stays null when it is absent. Unlike the required fields of
          // StadiumAppLodgeEvent, nothing here is forced non-null.
          return LogenkundenEventQuery.Data(
            stadiumAppLodgeEvent = stadiumAppLodgeEvent
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.Data) {
          writer.G("stadiumAppLodgeEvent")
          Adapters.b(Adapters.d(StadiumAppLodgeEvent, false)).toJson(writer, customScalarAdapters, value.stadiumAppLodgeEvent)
        }

        val RESPONSE_NAMES: List<String> = listOf("stadiumAppLodgeEvent")
    }

    object MenuEntry : Adapter<LogenkundenEventQuery.MenuEntry> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery.MenuEntry {
          var __typename: String? = null

          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter can read the same object again
          reader.rewind()
          val iconListEntry = IconListEntryImpl_ResponseAdapter.IconListEntry.fromJson(reader, customScalarAdapters)
          // As in BackgroundImage, a missing __typename throws NullPointerException at `!!`.
          return LogenkundenEventQuery.MenuEntry(
            __typename = __typename!!,
            iconListEntry = iconListEntry
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogenkundenEventQuery.MenuEntry) {
          writer.G("__typename")
          Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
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

          // Any result other than 0 to 8 ends the loop, so only the nine listed names are
          // assigned.
          while (true) {
            when (reader.D1(RESPONSE_NAMES)) {
              0 -> title = Adapters.a.fromJson(reader, customScalarAdapters)
              1 -> location = Adapters.i.fromJson(reader, customScalarAdapters)
              2 -> titleNews = Adapters.i.fromJson(reader, customScalarAdapters)
              3 -> newsId = Adapters.i.fromJson(reader, customScalarAdapters)
              4 -> matchId = Adapters.i.fromJson(reader, customScalarAdapters)
              5 -> backgroundImage = Adapters.b(Adapters.c(BackgroundImage, true)).fromJson(reader, customScalarAdapters)
              6 -> titleMenu = Adapters.i.fromJson(reader, customScalarAdapters)
              7 -> menuEntries = Adapters.a(Adapters.c(MenuEntry, true)).fromJson(reader, customScalarAdapters)
              8 -> pushRegistrationId = Adapters.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // title, menuEntries and pushRegistrationId must have been read by now. If any of them
          // is missing, `!!` throws NullPointerException. The other six fields stay null when
          // absent.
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
          writer.G("title")
          Adapters.a.toJson(writer, customScalarAdapters, value.title)
          writer.G("location")
          Adapters.i.toJson(writer, customScalarAdapters, value.location)
          writer.G("titleNews")
          Adapters.i.toJson(writer, customScalarAdapters, value.titleNews)
          writer.G("newsId")
          Adapters.i.toJson(writer, customScalarAdapters, value.newsId)
          writer.G("matchId")
          Adapters.i.toJson(writer, customScalarAdapters, value.matchId)
          writer.G("backgroundImage")
          // This uses the same adapter chain as the read of backgroundImage, so a written value
          // reads back through the same path.
          Adapters.b(Adapters.c(BackgroundImage, true)).toJson(writer, customScalarAdapters, value.backgroundImage)
          writer.G("titleMenu")
          Adapters.i.toJson(writer, customScalarAdapters, value.titleMenu)
          writer.G("menuEntries")
          // This uses the same adapter chain as the read of menuEntries, so written entries read
          // back through MenuEntry again.
          Adapters.a(Adapters.c(MenuEntry, true)).toJson(writer, customScalarAdapters, value.menuEntries)
          writer.G("pushRegistrationId")
          Adapters.a.toJson(writer, customScalarAdapters, value.pushRegistrationId)
        }

        /**
         * Each position in this list must match its branch index in fromJson, from 0 for title to
         * 8 for pushRegistrationId. Reordering the list without reordering the branches would
         * store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("title", "location", "titleNews", "newsId", "matchId", "backgroundImage", "titleMenu", "menuEntries", "pushRegistrationId")
    }
}
