/*
 * Models a navigation target as either an in-app deep link or an external URL. Both variants are
 * Parcelable so they can pass through bundles, and @Immutable so Compose treats them as stable.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.theme.compositionlocal.App

import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
sealed class Link : Parcelable {
    @Parcelize
    @Immutable
    data class Internal(
        val fanApp: FanAppDeepLink?,
        val arenaApp: ArenaAppDeepLink?,
    ) : Link() {
        companion object {
            val empty = Internal(fanApp = null, arenaApp = null)
        }

        /**
         * Picks the target for the given App and returns null when that app has no target, so a
         * link set for only one app yields nothing in the other.
         */
        internal fun get(app: App): Parcelable? = when (app) {
            App.FAN_APP -> fanApp
            App.ARENA_APP -> arenaApp
        }
    }

    @Parcelize
    @Immutable
    data class External(val url: UrlString) : Link() {
        companion object {
            val empty = External(UrlString.Complete.empty)
        }
    }
}
