/*
 * Models the closed set of in-app destinations a deep link can open: singletons for screens
 * needing no argument, data classes carrying the id they need. Values are Parcelable so they can
 * travel in a Bundle, and the sealed hierarchy keeps a when over them exhaustive.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Tells Compose that values never change, so composables receiving one can skip recomposition when
 * it is equal.
 */
@Immutable
@Parcelize
sealed class ArenaAppDeepLink : Parcelable {

    /**
     * ContentId must itself be a type Parcelize can write.
     */
    @Parcelize
    data class ArticleDetail(val id: ContentId): ArenaAppDeepLink()

    @Parcelize
    data class MobileorderReceipt(val idreceipt: String) : ArenaAppDeepLink()

    @Parcelize
    data object Mobileordering: ArenaAppDeepLink()

    @Parcelize
    data object Membercard: ArenaAppDeepLink()

    @Parcelize
    data object PickupService: ArenaAppDeepLink()

    @Parcelize
    data object ArenaHome: ArenaAppDeepLink()

    @Parcelize
    data class Ticket(val idticket:String): ArenaAppDeepLink()

    @Parcelize
    data object Logenkunden: ArenaAppDeepLink()

    @Parcelize
    data object Parken: ArenaAppDeepLink()

    @Parcelize
    data object Home: ArenaAppDeepLink()

    @Parcelize
    data class Audioguide(val id: String) : ArenaAppDeepLink()

    @Parcelize
    data object EmployeeCard: ArenaAppDeepLink()

    companion object {
    }

    @Parcelize
    data class TicketInvitation(val id: String) : ArenaAppDeepLink()

    @Parcelize
    data class OrderInvitation(val id: String) : ArenaAppDeepLink()
}
