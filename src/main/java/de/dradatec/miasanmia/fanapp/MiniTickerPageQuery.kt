/*
 * Defines a GraphQL query that fetches the ticker entries for one match, along with the Kotlin
 * types its response is read into. The matchId property is written out as the $matchId variable by
 * serializeVariables. adapter() and rootField() give the Apollo runtime the response adapter and
 * the compiled selection tree used to parse the result. Polymorphic fields such as an entry's data
 * and a comment's assets become holder classes. Each holder has __typename plus one nullable
 * property for each inline fragment in the document. The nested classes mirror the selection
 * nesting one-to-one.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.MiniTickerPageQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MiniTickerPageQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MiniTickerPageQuerySelections
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.PenaltyType

/**
 * matchId is the only variable. Because this is a data class, two instances built with the same
 * matchId compare equal.
 */
data class MiniTickerPageQuery(
  val matchId: String,
) : Query<MiniTickerPageQuery.Data> {
  /**
   * Returns OPERATION_ID, which Apollo can send instead of the full document text when persisted
   * queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter and passes this instance so the adapter can read
   * matchId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MiniTickerPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MiniTickerPageQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" typed as the schema's Query type and attaches the generated
   * selection set. The Apollo runtime walks this tree to map response fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type)
      .selections(MiniTickerPageQuerySelections.__root)
      .build()

  /**
   * Both the list and its elements are non-null Kotlin types, so callers never need to null-check
   * individual entries.
   */
  data class Data(
    val matchticker: List<Matchticker>,
  ) : Query.Data

  /**
   * timestampCreate and timestampUpdate are typed Any, so callers must cast or convert the raw
   * scalar value themselves. Only timestampUpdate may be null.
   */
  data class Matchticker(
    val id: String,
    val minute: String?,
    val entryType: LivetickerEntryType,
    val timestampCreate: Any,
    val timestampUpdate: Any?,
    val highlight: Boolean,
    val data: Data1,
  )

  /**
   * Holds __typename plus one nullable property per inline fragment selected on data. Callers pick
   * the branch by checking __typename or by finding which property is non-null.
   */
  data class Data1(
    val __typename: String,
    val onLivetickerComment: OnLivetickerComment?,
    val onLivetickerMatchGoal: OnLivetickerMatchGoal?,
    val onLivetickerMatchSubstitution: OnLivetickerMatchSubstitution?,
    val onLivetickerMatchCard: OnLivetickerMatchCard?,
    val onLivetickerWhistle: OnLivetickerWhistle?,
    val onLivetickerQuote: OnLivetickerQuote?,
    val onLivetickerVar: OnLivetickerVar?,
    val onLivetickerMatchShootOut: OnLivetickerMatchShootOut?,
  )

  data class OnLivetickerComment(
    val headline: String?,
    val comment: String?,
    val assets: List<Asset>,
  )

  /**
   * The two goalStatus counters are nullable Ints. retracted is non-null and exists alongside the
   * goal fields rather than replacing them.
   */
  data class OnLivetickerMatchGoal(
    val headline: String?,
    val comment: String?,
    val goalType: GoalType,
    val penaltyType: PenaltyType?,
    val scorer: Scorer?,
    val homeTeamEmblem: Any?,
    val awayTeamEmblem: Any?,
    val goalStatusHomeTeam: Int?,
    val goalStatusAwayTeam: Int?,
    val isFcbEvent: Boolean?,
    val retracted: Boolean,
  )

  data class OnLivetickerMatchSubstitution(
    val headline: String?,
    val comment: String?,
    val playerJoin: PlayerJoin?,
    val playerLeave: PlayerLeave?,
    val isFcbEvent: Boolean?,
  )

  data class OnLivetickerMatchCard(
    val headline: String?,
    val comment: String?,
    val card: CardType,
    val retracted: Boolean,
    val isFcbEvent: Boolean?,
    val player: Player?,
  )

  data class OnLivetickerWhistle(
    val headline: String?,
    val comment: String?,
    val matchPeriod: MatchPeriod?,
  )

  data class OnLivetickerQuote(
    val author: String,
    val quote: String,
  )

  data class OnLivetickerVar(
    val headline: String?,
    val comment: String?,
  )

  /**
   * Shoot-out entries reuse the goal-status and emblem fields of a goal. They add hit, and their
   * scorer is typed Scorer1 rather than Scorer.
   */
  data class OnLivetickerMatchShootOut(
    val headline: String?,
    val comment: String?,
    val isFcbEvent: Boolean?,
    val homeTeamEmblem: Any?,
    val awayTeamEmblem: Any?,
    val retracted: Boolean,
    val goalStatusHomeTeam: Int?,
    val goalStatusAwayTeam: Int?,
    val hit: Boolean,
    val scorer: Scorer1?,
  )

  /**
   * Same holder pattern as Data1, applied to each asset attached to a comment entry.
   */
  data class Asset(
    val __typename: String,
    val onLivetickerTeaser: OnLivetickerTeaser?,
    val onLivetickerImageFragment: OnLivetickerImageFragment?,
    val onLivetickerVideoFragment: OnLivetickerVideoFragment?,
    val onLivetickerKalturaVideoFragment: OnLivetickerKalturaVideoFragment?,
  )

  /**
   * Scorer and Scorer1 select the same fields in a different order. They are separate classes
   * because each matches its own selection path.
   */
  data class Scorer(
    val id: String?,
    val name: String,
    val number: Int,
    val isFcbPlayer: Boolean?,
    val gif: Gif?,
    val image: Image1?,
  )

  data class PlayerJoin(
    val name: String,
    val number: Int,
    val isFcbPlayer: Boolean?,
  )

  data class PlayerLeave(
    val name: String,
    val number: Int,
    val isFcbPlayer: Boolean?,
  )

  data class Player(
    val id: String?,
    val name: String,
    val number: Int,
  )

  data class Scorer1(
    val id: String?,
    val isFcbPlayer: Boolean?,
    val name: String,
    val number: Int,
    val gif: Gif1?,
    val image: Image3?,
  )

  data class OnLivetickerTeaser(
    val title: String,
  )

  data class OnLivetickerImageFragment(
    val copyright: String?,
    val image: Image,
  )

  data class OnLivetickerVideoFragment(
    val copyright: String?,
    val video: Video,
  )

  data class OnLivetickerKalturaVideoFragment(
    val kalturaId: String,
  )

  data class Video(
    val url: String,
  )

  data class Gif(
    val gif: String,
  )

  /**
   * The extra wrapper mirrors the nested selection image { image { url } }, so reaching the URL
   * takes scorer.image.image.url.
   */
  data class Image1(
    val image: Image2,
  )

  data class Image2(
    val url: String,
  )

  data class Image(
    val url: String,
  )

  data class Gif1(
    val gif: String,
  )

  data class Image3(
    val image: Image4,
  )

  data class Image4(
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "c4df83ef276123ba039aa09cfe7111c8f99d11bb6daf105de68ee32da8c7911f"

    // ${'$'} emits a literal dollar sign. Without it, Kotlin would read $matchId as a string
    // template and fail to compile or substitute a value.
    val OPERATION_DOCUMENT: String
      get() = "query MiniTickerPage(${'$'}matchId: ID!) { matchticker(id: ${'$'}matchId) { id minute entryType timestampCreate timestampUpdate highlight data { __typename ... on LivetickerComment { headline comment assets { __typename ... on LivetickerTeaser { title } ... on LivetickerImageFragment { copyright image { url } } ... on LivetickerVideoFragment { copyright video { url } } ... on LivetickerKalturaVideoFragment { kalturaId } } } ... on LivetickerMatchGoal { headline comment goalType penaltyType scorer { id name number isFcbPlayer gif { gif } image { image { url } } } homeTeamEmblem awayTeamEmblem goalStatusHomeTeam goalStatusAwayTeam isFcbEvent retracted } ... on LivetickerMatchSubstitution { headline comment playerJoin { name number isFcbPlayer } playerLeave { name number isFcbPlayer } isFcbEvent } ... on LivetickerMatchCard { headline comment card retracted isFcbEvent player { id name number } } ... on LivetickerWhistle { headline comment matchPeriod } ... on LivetickerQuote { author quote } ... on LivetickerVar { headline comment } ... on LivetickerMatchShootOut { headline comment isFcbEvent homeTeamEmblem awayTeamEmblem retracted goalStatusHomeTeam goalStatusAwayTeam hit retracted scorer { id isFcbPlayer name number gif { gif } image { image { url } } } } } } }"

    // Matches the operation name declared in the document text, MiniTickerPage.
    const val OPERATION_NAME: String = "MiniTickerPage"
  }
}
