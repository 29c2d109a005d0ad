/*
 * Defines a closed set of in-app link destinations that can travel in a Bundle or Intent as
 * Parcelable and that Compose treats as stable through @Immutable.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
sealed class FanAppAppLink : Parcelable {
    companion object

    @Parcelize
    data object AdPromotion : FanAppAppLink()

    @Parcelize
    data object BeatThePro : FanAppAppLink()

    @Parcelize
    data object CampusStories : FanAppAppLink()

    /**
     * Unlike the singleton destinations, this one carries a url, and its equality and hashing
     * follow that url.
     */
    @Parcelize
    data class MemberCard(val url: String) : FanAppAppLink()

    @Parcelize
    data class ArTrophy(val url: String) : FanAppAppLink()

    @Parcelize
    data object Emagazine : FanAppAppLink()

    @Parcelize
    data object Tippspiel : FanAppAppLink()

    @Parcelize
    data object Home : FanAppAppLink()

    @Parcelize
    data object MagazinePromotion : FanAppAppLink()
}
