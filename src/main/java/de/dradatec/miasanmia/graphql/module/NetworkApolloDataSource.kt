/*
 * Adapts an ApolloClient to the ApolloDataSource contract. Each public fetch method builds one
 * generated GraphQL query from its arguments and hands it to the private querySingle extension.
 * Typed ids are unwrapped with .raw, and nullable arguments are wrapped in Optional. querySingle
 * applies the caller's fetch policy and batching choice, executes the request, and folds the
 * outcome into a Try whose failure side is always an ApolloClientError. The only state is the
 * injected client, so the fetch methods do not depend on each other and may be called in any order
 * or concurrently.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.dradatec.miasanmia.fanapp.AppMenuQuery
import de.dradatec.miasanmia.fanapp.AppSponsorBannerQuery
import de.dradatec.miasanmia.fanapp.FlashTablePageQuery
import de.dradatec.miasanmia.fanapp.GalleryQuery
import de.dradatec.miasanmia.fanapp.LineUpQuery
import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.fanapp.MatchFeedConfigQuery
import de.dradatec.miasanmia.fanapp.MatchPageNewsQuery
import de.dradatec.miasanmia.fanapp.MatchStatisticsQuery
import de.dradatec.miasanmia.fanapp.MatchStripeQuery
import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery
import de.dradatec.miasanmia.fanapp.MessageResourceBundleQuery
import de.dradatec.miasanmia.fanapp.MiniTickerPageQuery
import de.dradatec.miasanmia.fanapp.NewsSearchQuery
import de.dradatec.miasanmia.fanapp.OldMatchMetaQuery
import de.dradatec.miasanmia.fanapp.SoccerPlayerQuery
import de.dradatec.miasanmia.fanapp.SoccerTeamQuery
import de.dradatec.miasanmia.fanapp.StageTickerQuery
import de.dradatec.miasanmia.fanapp.TickerMatchQuery
import de.dradatec.miasanmia.fanapp.UiThemeQuery
import de.dradatec.miasanmia.fanapp.UserInformationQuery
import de.dradatec.miasanmia.fanapp.UsercentricsQuery
import de.dradatec.miasanmia.fanapp.VideoQuery
import de.dradatec.miasanmia.fanapp.VideosQuery
import de.dradatec.miasanmia.fanapp.WebradioQuery
import de.dradatec.miasanmia.fanapp.fcbtv.ContentListQuery
import de.dradatec.miasanmia.fanapp.fcbtv.FeaturedNewsQuery
import de.dradatec.miasanmia.fanapp.fcbtv.HeroStageQuery
import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.fanapp.fcbtv.TabsQuery
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery
import de.dradatec.miasanmia.fanapp.fcbtv.TvMainQuery
import de.dradatec.miasanmia.fanapp.fcbtv.TvOverviewQuery
import de.dradatec.miasanmia.fanapp.fcbtv.VideoDetailQuery
import de.dradatec.miasanmia.fanapp.fcbtv.VideoTeaserQuery
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.type.RelatedContentType

/**
 * Holds no cache or mutable fields of its own; all caching behaviour comes from the client's
 * normalized cache, driven by the FetchPolicy each caller passes through.
 */
class NetworkApolloDataSource(
    private val client: ApolloClient,
) : ApolloDataSource {

    /**
     * Shared execution path for every fetch method. It sends one query on the receiver client and
     * returns either the response data or one of two error kinds. Failures reported through the
     * response become ApolloError, while thrown ApolloExceptions become NetworkError. Being an
     * extension on ApolloClient, it is called as client.querySingle, so the class's client is the
     * receiver.
     */
    private suspend fun <D : Query.Data> ApolloClient.querySingle(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        query: Query<D>,
    ): Try<D, ApolloClientError> {
        // The try covers only the request chain; any throwable that is not an ApolloException,
        // including coroutine CancellationException, is not caught here and propagates to the
        // caller.
        return try {
            // Batching is a yes/no flag on the request. For example, BatchStrategy.Enabled yields
            // canBeBatched(true), and any other value yields false, so grouping with other
            // requests only happens when a caller explicitly opts in. useAvailableData turns the
            // response into a Try that the when below inspects.
            val result = query(query)
                .fetchPolicy(fetchPolicy)
                .canBeBatched(batchStrategy == BatchStrategy.Enabled)
                .execute()
                .useAvailableData()
            // The Err branch rewraps the error into ApolloError so that callers see the
            // ApolloClientError hierarchy; the Ok branch already has the declared type and is
            // returned unchanged.
            when (result) {
                is Err -> Err(ApolloError(result.error))
                is Ok -> result
            }
        } catch (e: ApolloException) {
            // Record the failing operation name alongside the exception
            FirebaseCrashlytics.getInstance().log(query.name())
            // The operation name is logged before the exception is recorded, so it is present in
            // the log that accompanies this exception report.
            FirebaseCrashlytics.getInstance().recordException(e)
            // The early return is the catch block's value; the NetworkError wraps the original
            // exception so callers can still inspect its cause.
            return Err(NetworkError(e))
        }
    }

    /**
     * Sends the sponsor banner query for one channel and content item, always without batching.
     */
    override suspend fun fetchAppSponsorBanner(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Try<AppSponsorBannerQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = AppSponsorBannerQuery(channelId.raw, contentId.raw),
        )
    }

    /**
     * Fetches a page of a content list. count is always sent, but offset is optional. For example,
     * offset null becomes Optional.Absent and the variable is left out of the request, while
     * offset 0 becomes Optional.Present(0) and is sent explicitly.
     */
    override suspend fun fetchContentList(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentListId: String,
        count: Int,
        offset: Int?,
    ): Try<ContentListQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = ContentListQuery(channelId.raw, contentListId, count, Optional.presentIfNotNull(offset)),
        )
    }

    /**
     * Sends the menu query for a channel and a path string, passing the path through unchanged,
     * with batching disabled.
     */
    override suspend fun fetchFanAppMenu(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        path: String,
    ): Try<AppMenuQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = AppMenuQuery(channelId.raw, path),
        )
    }

    /**
     * Needs only the channel id; the query has no paging or filter variables.
     */
    override suspend fun fetchFeaturedNews(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
    ): Try<FeaturedNewsQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = FeaturedNewsQuery(channelId.raw),
        )
    }

    /**
     * One of the few methods that forwards the caller's BatchStrategy instead of fixing it to
     * Disabled, so this query may be grouped with other batchable requests when the caller asks.
     */
    override suspend fun fetchFlashTablePage(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String,
    ): Try<FlashTablePageQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = batchStrategy,
            query = FlashTablePageQuery(channelId.raw, matchId),
        )
    }

    /**
     * A null limit is sent as an absent variable rather than as an explicit null, so the request
     * carries no limit at all.
     */
    override suspend fun fetchGallery(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
        limit: Int?,
    ): Try<GalleryQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = GalleryQuery(channelId.raw, contentId.raw, Optional.presentIfNotNull(limit)),
        )
    }

    /**
     * Channel-scoped query with no further variables and batching fixed to Disabled.
     */
    override suspend fun fetchHeroStage(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
    ): Try<HeroStageQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = HeroStageQuery(channelId.raw),
        )
    }

    /**
     * Unlike the other match queries keyed by channel and match id, this one never takes part in
     * batching because its strategy is fixed to Disabled.
     */
    override suspend fun fetchLineUp(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String,
    ): Try<LineUpQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = LineUpQuery(channelId.raw, matchId),
        )
    }

    /**
     * Forwards the caller's batch strategy, like the flash table, match feed config, match page
     * news, old match meta and web radio fetches.
     */
    override suspend fun fetchMatchDayResult(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String,
    ): Try<MatchDayResultQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = batchStrategy,
            query = MatchDayResultQuery(channelId.raw, matchId),
        )
    }

    /**
     * Same shape as fetchMatchDayResult: channel id plus raw match id string, with batching chosen
     * by the caller.
     */
    override suspend fun fetchMatchFeedConfig(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String,
    ): Try<MatchFeedConfigQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = batchStrategy,
            query = MatchFeedConfigQuery(channelId.raw, matchId),
        )
    }

    /**
     * The match id is passed as a plain String, not a typed id, so no .raw unwrapping happens for
     * it.
     */
    override suspend fun fetchMatchPageNews(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String,
    ): Try<MatchPageNewsQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = batchStrategy,
            query = MatchPageNewsQuery(channelId.raw, matchId),
        )
    }

    /**
     * Only seasonKeys is optional here. A null list is sent as absent, while an empty list is
     * still present and goes to the server as an empty list. hours, countPast and countFuture are
     * always sent as given.
     */
    override suspend fun fetchMatchStripe(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        seasonKeys: List<String>?,
        hours: Int,
        countPast: Int,
        countFuture: Int,
    ): Try<MatchStripeQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = MatchStripeQuery(
                channelId.raw,
                Optional.presentIfNotNull(seasonKeys),
                hours,
                countPast,
                countFuture,
            ),
        )
    }

    /**
     * Builds the same variable set as fetchMatchStripe but runs MatchStripeWithMatchQuery, so the
     * two differ only in which generated query, and thus which response shape, is used.
     */
    override suspend fun fetchMatchStripeWithMatchQuery(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        seasonKeys: List<String>?,
        hours: Int,
        countPast: Int,
        countFuture: Int,
    ): Try<MatchStripeWithMatchQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = MatchStripeWithMatchQuery(
                channelId.raw,
                Optional.presentIfNotNull(seasonKeys),
                hours,
                countPast,
                countFuture,
            ),
        )
    }

    /**
     * Named arguments map the bundle name and the language's code onto the query's name and locale
     * variables. No channel id is involved.
     */
    override suspend fun fetchMessageResourceBundle(
        fetchPolicy: FetchPolicy,
        name: String,
        language: Language,
    ): Try<MessageResourceBundleQuery.Data, ApolloClientError> {
        // Batching is fixed to Disabled here, as in every method that takes no BatchStrategy
        // parameter.
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = MessageResourceBundleQuery(
                name = name,
                locale = language.code
            ),
        )
    }

    /**
     * Keyed only by the ticker id; no channel id is sent with this query.
     */
    override suspend fun fetchMiniTickerPage(
        fetchPolicy: FetchPolicy,
        tickerId: String,
    ): Try<MiniTickerPageQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = MiniTickerPageQuery(tickerId),
        )
    }

    /**
     * Both count and offset are optional. For example, count 20 with offset null sends count as
     * Present(20) and leaves offset out of the request entirely.
     */
    override suspend fun fetchNewsSearch(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        keyword: String,
        count: Int?,
        offset: Int?,
    ): Try<NewsSearchQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = NewsSearchQuery(
                channelId.raw,
                keyword,
                Optional.presentIfNotNull(count),
                Optional.presentIfNotNull(offset),
            ),
        )
    }

    /**
     * Runs OldMatchMetaQuery with the caller's batch strategy; the method and query names differ,
     * but the variables are the usual channel and match id.
     */
    override suspend fun fetchOldMatchcenterMeta(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
        matchId: String,
    ): Try<OldMatchMetaQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = batchStrategy,
            query = OldMatchMetaQuery(channelId.raw, matchId),
        )
    }

    /**
     * limit and relatedContentType are each wrapped independently, so any combination of the two
     * can be absent from the request.
     */
    override suspend fun fetchRelatedContent(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
        limit: Int?,
        relatedContentType: RelatedContentType?,
    ): Try<RelatedContentQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = RelatedContentQuery(
                channelId.raw,
                contentId.raw,
                Optional.presentIfNotNull(limit),
                Optional.presentIfNotNull(relatedContentType),
            ),
        )
    }

    /**
     * Sends UserInformationQuery, which takes no variables; only the fetch policy distinguishes
     * one call from another.
     */
    override suspend fun fetchRoles(
        fetchPolicy: FetchPolicy,
    ): Try<UserInformationQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = UserInformationQuery(),
        )
    }

    /**
     * Channel id plus a player id string, with no optional variables.
     */
    override suspend fun fetchSoccerPlayer(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        playerId: String,
    ): Try<SoccerPlayerQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = SoccerPlayerQuery(channelId.raw, playerId),
        )
    }

    /**
     * Channel id plus a team id string, with no optional variables.
     */
    override suspend fun fetchSoccerTeam(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        teamId: String,
    ): Try<SoccerTeamQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = SoccerTeamQuery(channelId.raw, teamId),
        )
    }

    /**
     * Takes only a match id, with no channel id, unlike fetchStatistics and fetchTickerMatch.
     */
    override suspend fun fetchStageTicker(
        fetchPolicy: FetchPolicy,
        matchId: String,
    ): Try<StageTickerQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = StageTickerQuery(matchId),
        )
    }

    /**
     * Runs MatchStatisticsQuery for a channel and match, without batching.
     */
    override suspend fun fetchStatistics(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String,
    ): Try<MatchStatisticsQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = MatchStatisticsQuery(channelId.raw, matchId),
        )
    }

    /**
     * Channel-scoped query with no further variables.
     */
    override suspend fun fetchTabs(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
    ): Try<TabsQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = TabsQuery(channelId.raw),
        )
    }

    /**
     * The tags list is sent as given and is not optional; an empty list is still sent as present.
     * Only offset may be absent.
     */
    override suspend fun fetchTagList(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        tags: List<String>,
        count: Int,
        offset: Int?,
    ): Try<TagSearchQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = TagSearchQuery(channelId.raw, tags, count, Optional.presentIfNotNull(offset)),
        )
    }

    /**
     * Runs TickerMatchQuery for a channel and match, with batching disabled.
     */
    override suspend fun fetchTickerMatch(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        matchId: String,
    ): Try<TickerMatchQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = TickerMatchQuery(channelId.raw, matchId),
        )
    }

    /**
     * Channel-scoped query with no further variables.
     */
    override suspend fun fetchTvMain(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
    ): Try<TvMainQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = TvMainQuery(channelId.raw),
        )
    }

    /**
     * Unwraps both typed ids, channel and content, into their raw values for the query.
     */
    override suspend fun fetchTvOverview(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Try<TvOverviewQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = TvOverviewQuery(channelId.raw, contentId.raw),
        )
    }

    /**
     * Channel-scoped query with no further variables.
     */
    override suspend fun fetchUiTheme(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
    ): Try<UiThemeQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = UiThemeQuery(channelId.raw),
        )
    }

    /**
     * Channel id plus a path string, the same variable shape as fetchFanAppMenu but sent as
     * UsercentricsQuery.
     */
    override suspend fun fetchUsercentrics(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        path: String,
    ): Try<UsercentricsQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = UsercentricsQuery(channelId.raw, path),
        )
    }

    /**
     * token is optional. A null token leaves the variable out of the request, while a non-null
     * token is sent as given.
     */
    override suspend fun fetchVideo(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        videoId: String,
        token: String?,
    ): Try<VideoQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = VideoQuery(channelId.raw, videoId, Optional.presentIfNotNull(token)),
        )
    }

    /**
     * Unwraps both typed ids, channel and content, into their raw values for VideoDetailQuery.
     */
    override suspend fun fetchVideoDetail(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Try<VideoDetailQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = VideoDetailQuery(channelId.raw, contentId.raw),
        )
    }

    /**
     * Same variables as fetchVideoDetail but runs VideoTeaserQuery, so the two differ only in the
     * response shape.
     */
    override suspend fun fetchVideoTeaser(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Try<VideoTeaserQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = VideoTeaserQuery(channelId.raw, contentId.raw),
        )
    }

    /**
     * A null count is sent as absent; any non-null count, including 0, is sent explicitly.
     */
    override suspend fun fetchVideos(
        fetchPolicy: FetchPolicy,
        channelId: ChannelId,
        count: Int?,
    ): Try<VideosQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = BatchStrategy.Disabled,
            query = VideosQuery(channelId.raw, Optional.presentIfNotNull(count)),
        )
    }

    /**
     * Forwards the caller's batch strategy and otherwise needs only the channel id.
     */
    override suspend fun fetchWebRadio(
        fetchPolicy: FetchPolicy,
        batchStrategy: BatchStrategy,
        channelId: ChannelId,
    ): Try<WebradioQuery.Data, ApolloClientError> {
        return client.querySingle(
            fetchPolicy = fetchPolicy,
            batchStrategy = batchStrategy,
            query = WebradioQuery(channelId.raw),
        )
    }
}
