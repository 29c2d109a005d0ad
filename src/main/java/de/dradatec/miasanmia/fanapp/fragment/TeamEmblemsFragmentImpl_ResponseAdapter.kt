package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Automatically generated file - DO NOT EDIT
 *
 */
object TeamEmblemsFragmentImpl_ResponseAdapter {
  object TeamEmblemsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ownTeam",
      "emblem"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment {
      var ownTeam: Boolean? = null
      var emblem: de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> emblem = Emblem.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment(
        ownTeam = ownTeam!!,
        emblem = emblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment,
    ) {
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("emblem")
      Emblem.obj(true).nullable().toJson(writer, customScalarAdapters, value.emblem)
    }
  }

  object Emblem : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val emblemImagesFragment = reader.rewind().run {
        EmblemImagesFragmentImpl_ResponseAdapter.EmblemImagesFragment.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem(
          __typename = __typename!!,
          emblemImagesFragment = emblemImagesFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment.Emblem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EmblemImagesFragmentImpl_ResponseAdapter.EmblemImagesFragment.toJson(writer, customScalarAdapters, value.emblemImagesFragment)
    }
  }
}
