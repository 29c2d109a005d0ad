/*
 * Converts the JSON response of OldMatchMetaQuery into its data classes and back. Data holds a
 * nullable matchPage, whose subPages list holds objects with a type, an id and optional
 * matchSubPageData. MatchSubPageData first reads __typename, and only when that names Liveticker
 * does it rewind and let OnLiveticker read livetickerId from the same object; otherwise
 * onLiveticker stays null. Only MatchSubPageData is read through obj(true), because it is the one
 * adapter here that rewinds; the others read each object in one pass.
 */
package de.dradatec.miasanmia.fanapp.adapter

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

import de.dradatec.miasanmia.fanapp.OldMatchMetaQuery
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

object OldMatchMetaQuery_ResponseAdapter {

  object Data : Adapter<OldMatchMetaQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldMatchMetaQuery.Data {
      var _matchPage: OldMatchMetaQuery.MatchPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for matchPage become a null field. A missing key also
          // leaves it null, since the variable starts null and no !! follows.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OldMatchMetaQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.Data) {
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }

    val RESPONSE_NAMES = listOf<String>(
      "matchPage",
    )
  }

  object MatchPage : Adapter<OldMatchMetaQuery.MatchPage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldMatchMetaQuery.MatchPage {
      var _subPages: List<OldMatchMetaQuery.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself must be present and non-null, because it reaches a !! below, while an
          // empty JSON array simply yields an empty list.
          0 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OldMatchMetaQuery.MatchPage(
        subPages = _subPages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.MatchPage) {
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object because MatchSubPageData.fromJson rewinds inside it, and
          // nullable() allows a JSON null here.
          2 -> matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchSubPageType and id are required and throw NullPointerException through !! when
      // absent, while matchSubPageData may stay null.
      return OldMatchMetaQuery.SubPage(
        matchSubPageType = _matchSubPageType!!,
        id = id!!,
        matchSubPageData = matchSubPageData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.SubPage) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }

    /**
     * The order must match the when branches in fromJson: index 0 is matchSubPageType, 1 is id and
     * 2 is matchSubPageData.
     */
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the !! checks elsewhere, a missing __typename fails with an explicit
      // IllegalStateException, since the type test below needs it.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      var onLiveticker: OldMatchMetaQuery.OnLiveticker? = null
      // Only read the inline fragment when the concrete type is a Liveticker
      if (possibleTypes("Liveticker").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The loop above consumed __typename, so rewind restarts this buffered object and
        // OnLiveticker can scan it from the first field for livetickerId. For example, an object
        // with __typename Liveticker and a livetickerId yields an onLiveticker holding that id,
        // while any other __typename skips this read and keeps onLiveticker null.
        reader.rewind()
        onLiveticker = OnLiveticker.fromJson(reader, customScalarAdapters)
      }

      return OldMatchMetaQuery.MatchSubPageData(
        __typename = __typename,
        onLiveticker = onLiveticker
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.MatchSubPageData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null onLiveticker writes only __typename. Otherwise livetickerId is added to the same
      // object, so reading it back gives the same result when __typename is Liveticker.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> livetickerId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // OnLiveticker is reached only after the type check, so a Liveticker object lacking
      // livetickerId throws NullPointerException here.
      return OldMatchMetaQuery.OnLiveticker(
        livetickerId = livetickerId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldMatchMetaQuery.OnLiveticker) {
      writer.name("livetickerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.livetickerId)
    }

    val RESPONSE_NAMES = listOf<String>(
      "livetickerId",
    )
  }
}
