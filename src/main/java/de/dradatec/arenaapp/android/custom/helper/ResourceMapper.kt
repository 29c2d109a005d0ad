/*
 * Maps competition names and menu IDs to drawable resource IDs and to a darkness flag. Competition
 * lookups lowercase the name and test substrings in a fixed order, so the card background and the
 * darkness flag agree on which branch matches. Menu lookups go through getLinkMenuImageForID,
 * which checks an allow-list before handing the ID to getOverlayMenuImageForID.
 */
package de.dradatec.arenaapp.android.custom.helper

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.isDarkThemeOn

object ResourceMapper {

    /**
     * The first matching substring wins, so "DFB Champions" contains "dfb" and gets the dfb
     * background. Null or unmatched names fall through to the default ticket background.
     */
    fun getCardBackgroundForCompetition(competition: String?): Int {
        return when {
            competition?.lowercase()?.contains("dfb") == true -> R.drawable.background_ticket_dfb
            competition?.lowercase()?.contains("bundes") == true -> R.drawable.background_ticket_bundesliga
            competition?.lowercase()?.contains("champ") == true -> R.drawable.background_ticket_cl
            else -> R.drawable.background_ticket_default
        }
    }

    /**
     * Uses the same substrings in the same order as getCardBackgroundForCompetition and returns
     * true for its three special backgrounds. Unmatched names follow the app's dark-theme setting,
     * while null returns false without checking the theme.
     */
    fun getCompetitionBackgroundIsDark(competition: String?): Boolean {
        return when {
            competition == null -> false
            competition.lowercase().contains("dfb") -> true
            competition.lowercase().contains("bundes") -> true
            competition.lowercase().contains("champ") -> true
            else -> ARENAAPP.appContext.isDarkThemeOn()
        }
    }

    fun getLinkMenuImageForID(id: String?): Int {
        // Holds exactly the keys handled by getOverlayMenuImageForID. An ID missing here gets the
        // plus icon even if the when below would map it, so both lists must be edited together.
        val overlayMenuIDs = arrayListOf<String>("001", "002", "003", "004", "005", "006", "007", "020", "021", "023", "024", "025", "026", "027", "028", "100", "101", "102", "103", "104", "105", "106", "107", "200", "201", "203", "204", "205", "206", "601","901","902","905")

        return  if (id != null && overlayMenuIDs.contains(id)) {
            getOverlayMenuImageForID(id)
        } else {
            R.drawable.ic_plus
        }
    }

    fun getOverlayMenuImageForID(id: String): Int {
        // Called directly, an unknown ID yields the info overlay icon. Through
        // getLinkMenuImageForID, the same ID yields the plus icon instead.
        return when (id) {
            "001" -> R.drawable.ic_overlay_anreise
            "002" -> R.drawable.ic_overlay_accessibility
            "003" -> R.drawable.ic_overlay_seats
            "004" -> R.drawable.ic_overlay_wallet
            "005" -> R.drawable.ic_overlay_info

            "006" -> R.drawable.ic_overlay_map
            "007" -> R.drawable.ic_overlay_arenacard
            "020" -> R.drawable.ic_overlay_plan
            "021" -> R.drawable.ic_overlay_parking
            "023" -> R.drawable.ic_overlay_shop
            "024" -> R.drawable.ic_overlay_arena_touren
            "025" -> R.drawable.ic_overlay_museum
            "026" -> R.drawable.ic_overlay_store
            "027" -> R.drawable.ic_overlay_gastro
            "028" -> R.drawable.ic_overlay_calender
            "100" -> R.drawable.ic_login
            "101" -> R.drawable.ic_onboarding
            "102" -> R.drawable.ic_menu_privacy
            "103" -> R.drawable.ic_imprint
            "104" -> R.drawable.ic_notification
            "105" -> R.drawable.ic_privacy
            "106" -> R.drawable.ic_overlay_feedback
            "107" -> R.drawable.ic_overlay_licenses
            "200" -> R.drawable.ic_lodge_customer
            "201" -> R.drawable.ic_lodge_contact
            "203" -> R.drawable.ic_lodge_maplayer
            "204" -> R.drawable.ic_lodge_menucard
            "205" -> R.drawable.ic_lodge_car
            "206" -> R.drawable.ic_overlay_images
            "601" -> R.drawable.ic_601
            "901" -> R.drawable.selector_menu_parking
            "902" -> R.drawable.selector_menu_navigation
            "905" -> R.drawable.ic_lodge_more
            else -> R.drawable.ic_overlay_info
        }
    }
}
