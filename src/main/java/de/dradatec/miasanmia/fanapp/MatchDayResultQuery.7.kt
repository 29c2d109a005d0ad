package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.type.MatchSubPageType

class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {
    data class Score(
        public val home: String,
        public val away: String,
        public val pastPeriod: String?,
    )

    /**
     * Same fields as Score but a separate type. Data class equality checks the type, so a Score1
     * never equals a Score with identical values.
     */
    data class Score1(
        public val home: String,
        public val away: String,
        public val pastPeriod: String?,
    )

    // Unlike Score and Score1, the away value comes first here.
    data class Score2(
        public val away: String,
        public val home: String,
        public val pastPeriod: String?,
    )

    /**
     * Either part may be null independently, including both.
     */
    data class SelectedData(
        public val matchDayData: MatchDayData?,
        public val competitionData: CompetitionData?,
    )

    data class SelectedData1(
        public val matchDayData: MatchDayData1?,
        public val competitionData: CompetitionData1?,
    )

    data class SelectedData2(
        public val matchDayData: MatchDayData2?,
        public val competitionData: CompetitionData2?,
    )

    /**
     * matchSubPageType is always set, but matchSubPageData may be null, so callers must handle a
     * typed sub page with no data.
     */
    data class SubPage(
        public val id: String,
        public val path: String,
        public val pageTitle: String,
        public val matchSubPageType: MatchSubPageType,
        public val matchSubPageData: MatchSubPageData?,
    )

    /**
     * Link target; at most one of [onInternalLink] and [onExternalLink] is expected to match [__typename].
     */
    data class Target(
        public val __typename: String,
        public val onInternalLink: OnInternalLink?,
        public val onExternalLink: OnExternalLink?,
    )
}
