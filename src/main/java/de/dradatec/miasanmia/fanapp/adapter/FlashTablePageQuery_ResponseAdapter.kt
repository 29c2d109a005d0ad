/*
 * Converts the JSON response of FlashTablePageQuery into its Kotlin model classes and writes those
 * classes back out as JSON. Each nested object has an adapter whose fromJson reads fields by name
 * in any order into local variables and then builds the model. Each toJson writes the same fields
 * in one fixed order. Parent adapters call child adapters through obj(), list() and nullable()
 * wrappers, so parsing moves down from Data through MatchPage, Match and SubPage to the standings
 * rows, teams and logos. The only two-pass read is MatchSubPageData, which reads __typename first
 * and then rewinds to read its inline fragment.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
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

import de.dradatec.miasanmia.fanapp.FlashTablePageQuery
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RankMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RankShift_ResponseAdapter

/**
 * Each nested object here is a stateless singleton adapter for one model class, and the adapters
 * reach one another only through the wrappers at each call site.
 */
object FlashTablePageQuery_ResponseAdapter {

  object Data : Adapter<FlashTablePageQuery.Data> {
    /**
     * A field's position in RESPONSE_NAMES is the index that selectName returns for it, so the
     * numbers in the when branches below must stay in step with this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Data {
      var matchPage: FlashTablePageQuery.MatchPage? = null

      // The loop runs until selectName returns a value that matches no branch. Fields can arrive
      // in any order because each one is found by name rather than by position.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper lets a JSON null, or a field that never appears, leave
          // matchPage as null rather than fail.
          0 -> matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This constructor uses no !!, so a response without matchPage still produces a Data object
      // whose matchPage is null.
      return FlashTablePageQuery.Data(
        matchPage = matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.Data
    ) {
      // toJson writes names with no beginObject of its own, so the caller or the obj() wrapper
      // must already have opened the enclosing JSON object.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  object MatchPage : Adapter<FlashTablePageQuery.MatchPage> {
    /**
     * The indexes are 0 for match, 1 for subPages and 2 for heroImage. For example, a body ordered
     * subPages, match, heroImage is handled through branches 1, 0 and 2 in that order.
     */
    val RESPONSE_NAMES: List<String> = listOf("match", "subPages", "heroImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.MatchPage {
      var match: FlashTablePageQuery.Match? = null
      var subPages: List<FlashTablePageQuery.SubPage>? = null
      var heroImage: FlashTablePageQuery.HeroImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so match is treated as a required object.
          0 -> match = Match.obj().fromJson(reader, customScalarAdapters)
          // The list() wrapper builds a List from a JSON array, and each element goes through
          // SubPage inside its own obj() wrapper.
          1 -> subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          2 -> heroImage = HeroImage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a required field never appeared, its local stays null and the !! here throws a
      // NullPointerException, which ends parsing of the whole response.
      return FlashTablePageQuery.MatchPage(
        match = match!!,
        subPages = subPages!!,
        heroImage = heroImage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.MatchPage
    ) {
      // Fields are written in the order they appear in RESPONSE_NAMES, which fromJson can read
      // back because it does not depend on order.
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
      writer.name("heroImage")
      HeroImage.obj().toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  object Match : Adapter<FlashTablePageQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "selectedData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Match {
      var id: String? = null
      var sportsDataId: String? = null
      var selectedData: FlashTablePageQuery.SelectedData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // sportsDataId uses the nullable string adapter and gets no !! below. For example,
          // {"id":"m1","selectedData":{...}} still produces a Match whose sportsDataId is null.
          1 -> sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and selectedData are required here. sportsDataId may stay null.
      return FlashTablePageQuery.Match(
        id = id!!,
        sportsDataId = sportsDataId,
        selectedData = selectedData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.Match
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }

  object SelectedData : Adapter<FlashTablePageQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> = listOf("competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.SelectedData {
      var competitionData: FlashTablePageQuery.CompetitionData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // competitionData is optional, so SelectedData can exist with no competition entry at
          // all.
          0 -> competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.SelectedData(
        competitionData = competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.SelectedData
    ) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  object CompetitionData : Adapter<FlashTablePageQuery.CompetitionData> {
    /**
     * A CompetitionData object carries a key and a value, both read as plain strings, and both are
     * required.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.CompetitionData {
      var key: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key or value is missing, the !! throws, even though the parent SelectedData
      // treats the whole object as optional.
      return FlashTablePageQuery.CompetitionData(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.CompetitionData
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object HeroImage : Adapter<FlashTablePageQuery.HeroImage> {
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.HeroImage {
      // url is typed Any because AnyAdapter returns whatever JSON value it finds, such as a
      // string, number, map or list, without converting it.
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // caption is the only optional field of the image. alt and url are required by the !!
          // below.
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.HeroImage(
        url = url!!,
        alt = alt!!,
        caption = caption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.HeroImage
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  object SubPage : Adapter<FlashTablePageQuery.SubPage> {
    /**
     * The indexes are 0 for id, 1 for path, 2 for pageTitle, 3 for matchSubPageType and 4 for
     * matchSubPageData.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "path", "pageTitle", "matchSubPageType", "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.SubPage {
      var id: String? = null
      var path: String? = null
      var pageTitle: String? = null
      var matchSubPageType: MatchSubPageType? = null
      var matchSubPageData: FlashTablePageQuery.MatchSubPageData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // matchSubPageType is read as the MatchSubPageType enum through its own response
          // adapter.
          3 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered object, which is what allows MatchSubPageData.fromJson
          // to call reader.rewind() and read the same object a second time.
          4 -> matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.SubPage(
        id = id!!,
        path = path!!,
        pageTitle = pageTitle!!,
        matchSubPageType = matchSubPageType!!,
        matchSubPageData = matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.SubPage
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
      writer.name("matchSubPageData")
      // The buffered flag is kept on the write side as well, so both directions use the same
      // wrapper.
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  object MatchSubPageData : Adapter<FlashTablePageQuery.MatchSubPageData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Parsing takes two passes over one JSON object. The first pass picks out only __typename, and
     * a second pass reads the fragment fields if the type matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.MatchSubPageData {
      var __typename: String? = null

      // In this pass only __typename has an index, so every other field of the object is passed
      // over here and read again after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which fragment applies, so an object without it cannot be interpreted
      // and is rejected at once.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onMatchDayStandings: FlashTablePageQuery.OnMatchDayStandings? = null
      // The condition holds when __typename matches MatchDayStandings, checked against the query
      // variables in the adapter context. For any other typename, onMatchDayStandings stays null.
      if (possibleTypes(
            "MatchDayStandings"
          ).evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        // Read the same object again for the inline fragment fields
        reader.rewind()
        // The second read goes straight to OnMatchDayStandings without an obj() wrapper, because
        // the reader is already inside the same object that was just rewound.
        onMatchDayStandings = OnMatchDayStandings.fromJson(reader, customScalarAdapters)
      }

      // __typename is always set here because of the check above. The fragment field is set only
      // for a MatchDayStandings object.
      return FlashTablePageQuery.MatchSubPageData(
        __typename = __typename,
        onMatchDayStandings = onMatchDayStandings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.MatchSubPageData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // under a nested name. This mirrors the flat shape that fromJson reads.
      value.onMatchDayStandings?.let { OnMatchDayStandings.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnMatchDayStandings : Adapter<FlashTablePageQuery.OnMatchDayStandings> {
    /**
     * This adapter is called only from MatchSubPageData, on an object that has already been opened
     * and rewound.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalStandings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.OnMatchDayStandings {
      var totalStandings: List<FlashTablePageQuery.TotalStanding>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalStandings is a required list. Each row is parsed as a separate TotalStanding
          // object.
          0 -> totalStandings = TotalStanding.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlashTablePageQuery.OnMatchDayStandings(
        totalStandings = totalStandings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.OnMatchDayStandings
    ) {
      writer.name("totalStandings")
      TotalStanding.obj().list().toJson(writer, customScalarAdapters, value.totalStandings)
    }
  }

  object TotalStanding : Adapter<FlashTablePageQuery.TotalStanding> {
    /**
     * The twelve names map to indexes 0 through 11 in the when branches below, so inserting a name
     * in the middle moves every index after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("team", "rank", "rankShift", "rankMarker", "previousRank", "matchesWon",
        "matchesLost", "matchesDrawn", "scoreFor", "scoreAgainst", "scoreDifference", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.TotalStanding {
      var team: FlashTablePageQuery.Team? = null
      var rank: Int? = null
      var rankShift: RankShift? = null
      var rankMarker: RankMarker? = null
      var previousRank: Int? = null
      var matchesWon: Int? = null
      var matchesLost: Int? = null
      var matchesDrawn: Int? = null
      var scoreFor: Int? = null
      var scoreAgainst: Int? = null
      var scoreDifference: String? = null
      var points: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> team = Team.obj().fromJson(reader, customScalarAdapters)
          1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> rankShift = RankShift_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // rankMarker is the only enum of the row that accepts null. rankShift at index 2 is
          // required.
          3 -> rankMarker = RankMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // previousRank may be null or absent, and unlike rank it gets no !! in the constructor.
          4 -> previousRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> matchesWon = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> matchesLost = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> matchesDrawn = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> scoreFor = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> scoreAgainst = IntAdapter.fromJson(reader, customScalarAdapters)
          // scoreDifference is read as a String, while scoreFor and scoreAgainst are Ints, so its
          // value is whatever text the response holds.
          10 -> scoreDifference = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Ten fields go through !!, and the row fails if any of them is missing. Only rankMarker and
      // previousRank may be null.
      return FlashTablePageQuery.TotalStanding(
        team = team!!,
        rank = rank!!,
        rankShift = rankShift!!,
        rankMarker = rankMarker,
        previousRank = previousRank,
        matchesWon = matchesWon!!,
        matchesLost = matchesLost!!,
        matchesDrawn = matchesDrawn!!,
        scoreFor = scoreFor!!,
        scoreAgainst = scoreAgainst!!,
        scoreDifference = scoreDifference!!,
        points = points!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.TotalStanding
    ) {
      // The write order matches RESPONSE_NAMES, and the nullable fields are written through
      // nullable adapters, so a null value comes out as JSON null.
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("rankShift")
      RankShift_ResponseAdapter.toJson(writer, customScalarAdapters, value.rankShift)
      writer.name("rankMarker")
      RankMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rankMarker)
      writer.name("previousRank")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousRank)
      writer.name("matchesWon")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesWon)
      writer.name("matchesLost")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesLost)
      writer.name("matchesDrawn")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesDrawn)
      writer.name("scoreFor")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreFor)
      writer.name("scoreAgainst")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreAgainst)
      writer.name("scoreDifference")
      StringAdapter.toJson(writer, customScalarAdapters, value.scoreDifference)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }

  object Team : Adapter<FlashTablePageQuery.Team> {
    /**
     * The indexes are 0 for name, 1 for nameMedium, 2 for nameShort, 3 for logo and 4 for ownTeam.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Team {
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: FlashTablePageQuery.Logo? = null
      var ownTeam: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logo = Logo.obj().fromJson(reader, customScalarAdapters)
          // ownTeam is a required Boolean. If it is missing, the !! below throws and parsing of
          // the whole team entry stops.
          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five team fields are required. The logo must be an object whose url is present.
      return FlashTablePageQuery.Team(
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
      value: FlashTablePageQuery.Team
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  object Logo : Adapter<FlashTablePageQuery.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlashTablePageQuery.Logo {
      // As with the hero image, url keeps whatever raw JSON value AnyAdapter reads.
      var url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A logo object without url makes the !! throw.
      return FlashTablePageQuery.Logo(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashTablePageQuery.Logo
    ) {
      // AnyAdapter writes the stored value back out in whatever JSON form it was read.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
