package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaTeamImpl_ResponseAdapter {
  object ArenaTeam : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeam> {
    /**
     * Index order here matches the when branches 0 to 4 in fromJson; reordering the list would
     * send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeam {
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo? = null
      var ownTeam: Boolean? = null
      // Any index outside 0 to 4 ends the loop.
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> nameMedium = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> nameShort = Adapters.a.fromJson(reader, customScalarAdapters)
          3 -> logo = Adapters.c(Logo,
              true).fromJson(reader, customScalarAdapters)
          4 -> ownTeam = Adapters.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the response leaves its variable null, and !! then throws
      // NullPointerException.
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeam(
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeam
    ) {
      writer.G("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.G("nameMedium")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.G("nameShort")
      Adapters.a.toJson(writer, customScalarAdapters, value.nameShort)
      writer.G("logo")
      Adapters.c(Logo, true).toJson(writer, customScalarAdapters, value.logo)
      writer.G("ownTeam")
      Adapters.f.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  object Logo : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.D1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind to the start of this object so the Img adapter reads its fields from the same
      // object as __typename; without it those fields would already be consumed.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo
    ) {
      writer.G("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Img's fields go into the same object after __typename, with no key of their own, mirroring
      // the rewind in fromJson.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }
}
