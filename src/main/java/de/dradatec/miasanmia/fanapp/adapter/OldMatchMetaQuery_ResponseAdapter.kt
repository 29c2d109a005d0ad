package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.OldMatchMetaQuery
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

/**
 * Response adapters for OldMatchMetaQuery. Unlike NewsSearch, the Liveticker part is read only
 * when the type test matches.
 */
object OldMatchMetaQuery_ResponseAdapter {

  object Data : Adapter<OldMatchMetaQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldMatchMetaQuery.Data {
      var _matchPage: OldMatchMetaQuery.MatchPage? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _matchPage = Adapters.b(Adapters.d(MatchPage)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop never meets matchPage it stays null; unlike the other levels there is no !!
      // check, so Data does not fail on it.
      return OldMatchMetaQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.Data) {
      writer.G("matchPage")
      Adapters.b(Adapters.d(MatchPage)).toJson(writer, customScalarAdapters, value.matchPage)
    }

    val RESPONSE_NAMES = listOf<String>(
      "matchPage",
    )
  }

  object MatchPage : Adapter<OldMatchMetaQuery.MatchPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldMatchMetaQuery.MatchPage {
      var _subPages: List<OldMatchMetaQuery.SubPage>? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _subPages = Adapters.a(Adapters.d(SubPage)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // subPages is required even though matchPage itself may be null; a missing list makes !!
      // throw.
      return OldMatchMetaQuery.MatchPage(
        subPages = _subPages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.MatchPage) {
      writer.G("subPages")
      Adapters.a(Adapters.d(SubPage)).toJson(writer, customScalarAdapters, value.subPages)
    }

    val RESPONSE_NAMES = listOf<String>(
      "subPages",
    )
  }

  object SubPage : Adapter<OldMatchMetaQuery.SubPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldMatchMetaQuery.SubPage {
      var _matchSubPageType: MatchSubPageType? = null
      var id: String? = null
      var matchSubPageData: OldMatchMetaQuery.MatchSubPageData? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> matchSubPageData = Adapters.b(Adapters.c(MatchSubPageData, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchSubPageType and id must both have been read or !! throws; matchSubPageData may stay
      // null.
      return OldMatchMetaQuery.SubPage(
        matchSubPageType = _matchSubPageType!!,
        id = id!!,
        matchSubPageData = matchSubPageData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.SubPage) {
      writer.G("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)

      writer.G("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)

      writer.G("matchSubPageData")
      Adapters.b(Adapters.c(MatchSubPageData, true)).toJson(writer, customScalarAdapters, value.matchSubPageData)
    }

    val RESPONSE_NAMES = listOf<String>(
      "matchSubPageType",
      "id",
      "matchSubPageData",
    )
  }

  object MatchSubPageData : Adapter<OldMatchMetaQuery.MatchSubPageData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldMatchMetaQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must be present before the type test below, which depends on it; a response
      // without it fails here with IllegalStateException.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Stays null for every other concrete type, and toJson then writes only __typename for this
      // object.
      var onLiveticker: OldMatchMetaQuery.OnLiveticker? = null
      // Only read the inline fragment when the concrete type is a Liveticker
      if (BooleanExpressions.a(BooleanExpressions.c("Liveticker"), customScalarAdapters.e().c(), __typename,
          customScalarAdapters.e(), null)) {
        // Rewound so OnLiveticker reads livetickerId from the same object that was just scanned
        // for __typename.
        reader.rewind()
        onLiveticker = OnLiveticker.fromJson(reader, customScalarAdapters)
      }

      return OldMatchMetaQuery.MatchSubPageData(
        __typename = __typename,
        onLiveticker = onLiveticker
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.MatchSubPageData) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)

      // Liveticker fields are written only when they were read, so an object of another type is
      // written back without them.
      if (value.onLiveticker != null) {
        OnLiveticker.toJson(writer, customScalarAdapters, value.onLiveticker)
      }
    }

    val RESPONSE_NAMES = listOf<String>(
      "__typename",
    )
  }

  object OnLiveticker : Adapter<OldMatchMetaQuery.OnLiveticker> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldMatchMetaQuery.OnLiveticker {
      var livetickerId: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> livetickerId = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once the Liveticker branch is taken, livetickerId is required and !! throws without it.
      return OldMatchMetaQuery.OnLiveticker(
        livetickerId = livetickerId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.OnLiveticker) {
      writer.G("livetickerId")
      Adapters.a.toJson(writer, customScalarAdapters, value.livetickerId)
    }

    val RESPONSE_NAMES = listOf<String>(
      "livetickerId",
    )
  }
}
