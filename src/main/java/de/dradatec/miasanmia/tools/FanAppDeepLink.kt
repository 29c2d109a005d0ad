/*
 * Lists every in-app destination a deep link can target as a closed set of subtypes, so a `when`
 * over a FanAppDeepLink can cover every case without an else branch. Subtypes that need no input
 * are singletons, and the rest carry the id or url that the target screen needs.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.localization.Language
import kotlinx.parcelize.Parcelize

/**
 * Compose may treat values as stable and skip recomposition when an equal link is passed again,
 * which holds because every property is a val.
 */
@Immutable
@Parcelize
sealed class FanAppDeepLink : Parcelable {

    data object Campus : FanAppDeepLink()
    data class App(val id: ContentId) : FanAppDeepLink()
    data class MatchdayFeed(val id: ContentId) : FanAppDeepLink()
    data object Magazine : FanAppDeepLink()
    data object FcbCamera : FanAppDeepLink()
    data object Tippspiel : FanAppDeepLink()
    data object Fabric : FanAppDeepLink()
    data object MemberCard : FanAppDeepLink()
    data object EmployeeCard : FanAppDeepLink()
    data object Login : FanAppDeepLink()
    data class MatchDetail(
        val id: MatchId,
    ) : FanAppDeepLink()
    data class PlayerProfile(
        val id: PlayerId,
    ) : FanAppDeepLink()

    data class Squad(
        val id: TeamId?,
    ) : FanAppDeepLink()

    data class TvTab(
        val id: ContentId,
    ) : FanAppDeepLink()

    data class Ticket(
        val id: ContentId,
    ) : FanAppDeepLink()

    /**
     * Unlike WebView, the url here is nullable, so a FanShop link may arrive without one.
     */
    data class FanShop(
        val url: String?,
    ) : FanAppDeepLink()

    data class WebView(
        val url: String,
    ) : FanAppDeepLink()

    data class ArticleDetail(
        val id: Try<ContentId, Map<Language, ContentId>>, // article id, either one or one per language
    ) : FanAppDeepLink()

    data class Gallery(
        val id: ContentId, // gallery id
    ) : FanAppDeepLink()

    data class ShareUrl(
        val id: ContentId,
    ) : FanAppDeepLink()

    data object AdventCalendar : FanAppDeepLink()
    data object ArCalendar : FanAppDeepLink()
    data object ArTrophy : FanAppDeepLink()

    data object Strategy : FanAppDeepLink()

    // Video deep link
    data class VideoDetail(
        val id: Try<VideoId, Map<Language, VideoId>>,
    ) : FanAppDeepLink()

    // Audio
    data class WebRadio(
        val id: ContentId,
    ) : FanAppDeepLink()

    // Legal deep links
    data object Privacy : FanAppDeepLink()
    data object Consent : FanAppDeepLink()

    /**
     * Empty companion that gives a receiver for companion extension functions.
     */
    companion object
}
