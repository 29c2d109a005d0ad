package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Automatically generated file - DO NOT EDIT
 *
 */
object TeamStatisticsFragmentImpl_ResponseAdapter {
  object TeamStatisticsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "teamStatisticsDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment {
      var teamStatisticsDetails: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamStatisticsDetails = TeamStatisticsDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment(
        teamStatisticsDetails = teamStatisticsDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment,
    ) {
      writer.name("teamStatisticsDetails")
      TeamStatisticsDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.teamStatisticsDetails)
    }
  }

  object TeamStatisticsDetails : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails> {
    val RESPONSE_NAMES: List<String> = listOf(
      "corners",
      "duelQuote",
      "fouls",
      "passes",
      "possession",
      "totalShots"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails {
      var corners: Int? = null
      var duelQuote: Double? = null
      var fouls: Int? = null
      var passes: Int? = null
      var possession: Double? = null
      var totalShots: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> corners = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> duelQuote = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> fouls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> passes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> possession = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> totalShots = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails(
        corners = corners,
        duelQuote = duelQuote,
        fouls = fouls,
        passes = passes,
        possession = possession,
        totalShots = totalShots
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails,
    ) {
      writer.name("corners")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.corners)
      writer.name("duelQuote")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duelQuote)
      writer.name("fouls")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fouls)
      writer.name("passes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.passes)
      writer.name("possession")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.possession)
      writer.name("totalShots")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalShots)
    }
  }
}
