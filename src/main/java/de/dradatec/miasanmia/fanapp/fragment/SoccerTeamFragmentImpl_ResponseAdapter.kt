/*
 * Converts SoccerTeamFragment to and from response JSON through Apollo's Adapter interface. The
 * outer adapter reads nameShort, ownTeam and logo, and hands the logo object to the Logo adapter
 * wrapped by obj(true), which opens, closes and buffers that JSON object. Logo reads its
 * __typename, then rewinds so the EmblemImagesFragment adapter reads the same object again.
 * Writing mirrors this.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SoccerTeamFragmentImpl_ResponseAdapter {
  object SoccerTeamFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nameShort",
      "ownTeam",
      "logo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment {
      // Fields may arrive in any order, so each is kept nullable and checked only after the loop.
      var nameShort: String? = null
      var ownTeam: Boolean? = null
      var logo: de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment.Logo? = null
      while (true) {
        // selectName yields the field's index in RESPONSE_NAMES; any result outside 0..2 ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> logo = Logo.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON is still null here, and !! throws NullPointerException
      // instead of building a partial object.
      return de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment(
          nameShort = nameShort!!,
          ownTeam = ownTeam!!,
          logo = logo!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment
    ) {
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("logo")
      Logo.obj(true).toJson(writer,
          customScalarAdapters, value.logo)
    }
  }

  object Logo : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Begin or end fragment in possible type
      reader.rewind()
      val emblemImagesFragment = EmblemImagesFragmentImpl_ResponseAdapter.EmblemImagesFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment.Logo(
          __typename = __typename!!,
          emblemImagesFragment = emblemImagesFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerTeamFragment.Logo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is begun, so the fragment's fields are written beside __typename in the same
      // logo object.
      EmblemImagesFragmentImpl_ResponseAdapter.EmblemImagesFragment.toJson(writer, customScalarAdapters, value.emblemImagesFragment)
    }
  }
}
