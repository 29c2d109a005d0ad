/*
 * Rebuilds a bottom navigation bar from footer entries by mapping each entry's iconId to a fixed
 * MENUTYPE that supplies the destination fragment id and icon selector. Each call replaces the
 * whole menu, and both lookups fall back to UNKNOWN instead of throwing.
 */
package de.dradatec.arenaapp.android

import android.os.Build

import androidx.core.view.size

import com.google.android.material.navigation.NavigationBarView

object MenuConfig {

    fun createBottomMenu(navView: NavigationBarView, config: List<ContentConfigurationQuery.Footer>?) {

        // Clearing first keeps repeated calls from appending to old items, so the MAXFOOTERITEMS
        // check counts only entries added in this call.
        navView.menu.clear()
        navView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED

        config?.forEach { footerEntry ->
            val iconListEntry = footerEntry.iconListEntry
            // An unrecognised iconId becomes UNKNOWN (fragment id 0, drawable 0) and is
            // skipped.
            val type = MENUTYPE.safeValueOf(iconListEntry.iconId)
            // Only add an element if there are less than MAXFOOTERITEMS
            if(type != MENUTYPE.UNKNOWN && navView.menu.size < MAXFOOTERITEMS) {
                // The item id is the fragment id, so findItem below and safeTargetOf can resolve
                // it; the title stays empty because labels are hidden.
                navView.menu.add(0, type.fragmentId, 0, "").setIcon(type.stateDrawable)
                // MenuItem content descriptions need API 26, so older devices get icons without
                // them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    navView.menu.findItem(type.fragmentId).contentDescription = iconListEntry.title
                }
            }
        }
    }

    /*
        Max DesignSystem Footer items = 5
         */
    const val MAXFOOTERITEMS = 5

    enum class MENUTYPE(val iconId: String, val fragmentId: Int, val stateDrawable: Int) {
        HOME("900", R.id.homeFragment, R.drawable.selector_menu_home),
        PARKING("901", R.id.parkingFragment, R.drawable.selector_menu_parking),
        MAP("902", R.id.mapFragment, R.drawable.selector_menu_navigation),
        WALLET("903", R.id.walletFragment24, R.drawable.selector_menu_tickets),
        SETTINGS("905", R.id.settingsFragment, R.drawable.selector_menu_settings),
        PICKUP("906", R.id.fragmentMobileOrderingStart, R.drawable.selector_menu_pickup2),
        UNKNOWN("0", 0, 0);

        companion object {
            /**
             * For example, "902" resolves to MAP, while an unlisted id such as "904" resolves to
             * UNKNOWN.
             */
            fun safeValueOf(iconId: String): MENUTYPE =
                values().firstOrNull { it.iconId == iconId } ?: UNKNOWN
            fun safeTargetOf(id: Int): MENUTYPE =
                values().firstOrNull { it.fragmentId == id } ?: UNKNOWN
        }
    }
}
