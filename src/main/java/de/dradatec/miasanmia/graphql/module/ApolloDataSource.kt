/*
 * Declares suspend functions that each run one generated Apollo GraphQL query and hand back that
 * query's Data type. Every method takes a FetchPolicy first. That policy tells Apollo's normalized
 * cache whether to answer from the cache, the network or both, and the query's variables follow
 * it. Each result is a Try whose value side is the query's generated Data and whose error side is
 * an ApolloClientError, for example an ApolloError carrying GraphQL errors or a DomainError
 * wrapping some other error value. The interface holds no state and puts no order on its calls,
 * but being suspend functions they must be called from a coroutine.
 */
package de.dradatec.miasanmia.graphql.module

import com.apollographql.apollo3.cache.normalized.FetchPolicy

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
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.type.RelatedContentType

/**
 * Most methods scope their query by a ChannelId. The four that take none are fetchMiniTickerPage,
 * fetchStageTicker, fetchMessageResourceBundle and fetchRoles.
 */
interface ApolloDataSource {
    suspend fun fetchFanAppMenu(fetchPolicy: FetchPolicy, channelId: ChannelId, path: String): Try<AppMenuQuery.Data, ApolloClientError>
    /**
     * Only seasonKeys is nullable here, while hours, countPast and countFuture must always be
     * supplied as Ints.
     */
    suspend fun fetchMatchStripe(fetchPolicy: FetchPolicy, channelId: ChannelId, seasonKeys: List<String>?, hours: Int, countPast: Int, countFuture: Int): Try<MatchStripeQuery.Data, ApolloClientError>
    /**
     * limit is nullable, so callers may pass null instead of a size.
     */
    suspend fun fetchGallery(fetchPolicy: FetchPolicy, channelId: ChannelId, contentId: ContentId, limit: Int?): Try<GalleryQuery.Data, ApolloClientError>
    /**
     * keyword is required, and count and offset are both nullable paging values.
     */
    suspend fun fetchNewsSearch(fetchPolicy: FetchPolicy, channelId: ChannelId, keyword: String, count: Int?, offset: Int?): Try<NewsSearchQuery.Data, ApolloClientError>
    /**
     * Takes exactly the same parameters as fetchMatchStripe but runs MatchStripeWithMatchQuery, so
     * the two differ only in the query and its Data type.
     */
    suspend fun fetchMatchStripeWithMatchQuery(fetchPolicy: FetchPolicy, channelId: ChannelId, seasonKeys: List<String>?, hours: Int, countPast: Int, countFuture: Int): Try<MatchStripeWithMatchQuery.Data, ApolloClientError>
    suspend fun fetchFeaturedNews(fetchPolicy: FetchPolicy, channelId: ChannelId): Try<FeaturedNewsQuery.Data, ApolloClientError>
    /**
     * count is the only argument besides the channel, and it may be null.
     */
    suspend fun fetchVideos(fetchPolicy: FetchPolicy, channelId: ChannelId, count: Int?): Try<VideosQuery.Data, ApolloClientError>

    /**
     * Identified by a tickerId string alone, with no channel.
     */
    suspend fun fetchMiniTickerPage(fetchPolicy: FetchPolicy, tickerId: String): Try<MiniTickerPageQuery.Data, ApolloClientError>
    /**
     * Unlike fetchNewsSearch, count is required here and only offset is nullable, and the result
     * is typed as TagSearchQuery data.
     */
    suspend fun fetchTagList(fetchPolicy: FetchPolicy, channelId: ChannelId, tags: List<String>, count: Int, offset: Int?): Try<TagSearchQuery.Data, ApolloClientError>
    suspend fun fetchStageTicker(fetchPolicy: FetchPolicy, matchId: String): Try<StageTickerQuery.Data, ApolloClientError>
    suspend fun fetchTabs(fetchPolicy: FetchPolicy, channelId: ChannelId): Try<TabsQuery.Data, ApolloClientError>
    /**
     * Returns MatchStatisticsQuery data for one matchId within the channel.
     */
    suspend fun fetchStatistics(fetchPolicy: FetchPolicy, channelId: ChannelId, matchId: String): Try<MatchStatisticsQuery.Data, ApolloClientError>
    suspend fun fetchAppSponsorBanner(fetchPolicy: FetchPolicy, channelId: ChannelId, contentId: ContentId): Try<AppSponsorBannerQuery.Data, ApolloClientError>
    suspend fun fetchVideoDetail(fetchPolicy: FetchPolicy, channelId: ChannelId, contentId: ContentId): Try<VideoDetailQuery.Data, ApolloClientError>
    suspend fun fetchHeroStage(fetchPolicy: FetchPolicy, channelId: ChannelId): Try<HeroStageQuery.Data, ApolloClientError>
    /**
     * Keyed by a bundle name and a Language rather than by a channel.
     */
    suspend fun fetchMessageResourceBundle(fetchPolicy: FetchPolicy,  name: String, language: Language): Try<MessageResourceBundleQuery.Data, ApolloClientError>
    suspend fun fetchVideoTeaser(fetchPolicy: FetchPolicy, channelId: ChannelId, contentId: ContentId): Try<VideoTeaserQuery.Data, ApolloClientError>
    suspend fun fetchUsercentrics(fetchPolicy: FetchPolicy, channelId: ChannelId, path: String): Try<UsercentricsQuery.Data, ApolloClientError>
    suspend fun fetchTvMain(fetchPolicy: FetchPolicy, channelId: ChannelId): Try<TvMainQuery.Data, ApolloClientError>
    suspend fun fetchTvOverview(fetchPolicy: FetchPolicy, channelId: ChannelId, contentId: ContentId): Try<TvOverviewQuery.Data, ApolloClientError>
    /**
     * This is the first of six methods that take a BatchStrategy. The others are fetchWebRadio,
     * fetchFlashTablePage, fetchOldMatchcenterMeta, fetchMatchPageNews and fetchMatchDayResult,
     * and all six place it directly after the fetch policy.
     */
    suspend fun fetchMatchFeedConfig(fetchPolicy: FetchPolicy, batchStrategy: BatchStrategy, channelId: ChannelId, matchId: String): Try<MatchFeedConfigQuery.Data, ApolloClientError>

    suspend fun fetchLineUp(fetchPolicy: FetchPolicy, channelId: ChannelId, matchId: String): Try<LineUpQuery.Data, ApolloClientError>
    suspend fun fetchUiTheme(fetchPolicy: FetchPolicy, channelId: ChannelId): Try<UiThemeQuery.Data, ApolloClientError>
    suspend fun fetchWebRadio(fetchPolicy: FetchPolicy, batchStrategy: BatchStrategy, channelId: ChannelId): Try<WebradioQuery.Data, ApolloClientError>
    suspend fun fetchFlashTablePage(fetchPolicy: FetchPolicy, batchStrategy: BatchStrategy, channelId: ChannelId, matchId: String): Try<FlashTablePageQuery.Data, ApolloClientError>
    /**
     * The method name says Matchcenter but the result type is OldMatchMetaQuery data.
     */
    suspend fun fetchOldMatchcenterMeta(fetchPolicy: FetchPolicy, batchStrategy: BatchStrategy, channelId: ChannelId, matchId: String): Try<OldMatchMetaQuery.Data, ApolloClientError>

    /**
     * contentListId and count are required, and only offset may be null.
     */
    suspend fun fetchContentList(fetchPolicy: FetchPolicy, channelId: ChannelId, contentListId: String, count: Int, offset: Int?): Try<ContentListQuery.Data, ApolloClientError>
    suspend fun fetchMatchPageNews(fetchPolicy: FetchPolicy, batchStrategy: BatchStrategy, channelId: ChannelId, matchId: String): Try<MatchPageNewsQuery.Data, ApolloClientError>
    /**
     * Both limit and relatedContentType are nullable, so callers may pass null for either one.
     */
    suspend fun fetchRelatedContent(fetchPolicy: FetchPolicy, channelId: ChannelId, contentId: ContentId, limit: Int?, relatedContentType: RelatedContentType?): Try<RelatedContentQuery.Data, ApolloClientError>
    suspend fun fetchMatchDayResult(fetchPolicy: FetchPolicy, batchStrategy: BatchStrategy, channelId: ChannelId, matchId: String): Try<MatchDayResultQuery.Data, ApolloClientError>
    suspend fun fetchSoccerPlayer(fetchPolicy: FetchPolicy, channelId: ChannelId, playerId: String): Try<SoccerPlayerQuery.Data, ApolloClientError>
    suspend fun fetchTickerMatch(fetchPolicy: FetchPolicy, channelId: ChannelId, matchId: String): Try<TickerMatchQuery.Data, ApolloClientError>

    /**
     * Takes only a fetch policy and returns UserInformationQuery data, with no channel or id
     * argument.
     */
    suspend fun fetchRoles(fetchPolicy: FetchPolicy): Try<UserInformationQuery.Data, ApolloClientError>
    suspend fun fetchSoccerTeam(fetchPolicy: FetchPolicy, channelId: ChannelId, teamId: String): Try<SoccerTeamQuery.Data, ApolloClientError>
    /**
     * token is the only nullable argument, and videoId is always required.
     */
    suspend fun fetchVideo(fetchPolicy: FetchPolicy, channelId: ChannelId, videoId: String, token: String?): Try<VideoQuery.Data, ApolloClientError>
}
