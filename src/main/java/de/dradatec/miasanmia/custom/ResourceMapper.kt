/*
 * Maps a competition, given as a name or a MobileTicketCompetition, to resources for ticket
 * display: card background drawable, whether that background is dark, a logo drawable and a
 * display title. Each name-based method lowercases both the input and LEAGUE.leagueName with
 * Locale.ROOT, so matching ignores case and does not depend on the device locale. The titles
 * returned by getCompetitionTitle for LEAGUE, CUP and UEFA equal the leagueName of BL, DFB and CL,
 * so a title can be passed back into the name-based methods.
 */
package de.dradatec.miasanmia.custom

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.type.MobileTicketCompetition
import java.util.Locale

class ResourceMapper {

    /**
     * Example: "champions league" lowercases to the same value as CL.leagueName, so
     * background_ticket_cl is returned; null or an unknown name gives background_ticket_default.
     */
    fun getCardBackgroundForCompetition(competition: String?): Int {
        return if (competition != null) {
            when {
                competition.lowercase(Locale.ROOT) == LEAGUE.DFB.leagueName.lowercase(Locale.ROOT) -> {
                    R.drawable.background_ticket_dfb
                }
                competition.lowercase(Locale.ROOT) == LEAGUE.BL.leagueName.lowercase(Locale.ROOT) -> {
                    R.drawable.background_ticket_bundesliga
                }
                competition.lowercase(Locale.ROOT) == LEAGUE.CL.leagueName.lowercase(Locale.ROOT) -> {
                    R.drawable.background_ticket_cl
                }
                else -> {
                    LEAGUE.OTHER.drawable
                }
            }
        } else
            LEAGUE.OTHER.drawable
    }

    /**
     * The three known leagues are all dark; any other name and null fall back to
     * isDarkModeActive(), which is called at the time of each request.
     */
    fun getCompetitionBackgroundIsDark(competition: String?): Boolean {
        return if (competition != null) {
            when {
                competition.lowercase(Locale.ROOT) == LEAGUE.DFB.leagueName.lowercase(Locale.ROOT) -> {
                    LEAGUE.DFB.dark
                }
                competition.lowercase(Locale.ROOT) == LEAGUE.BL.leagueName.lowercase(Locale.ROOT) -> {
                    LEAGUE.BL.dark
                }
                competition.lowercase(Locale.ROOT) == LEAGUE.CL.leagueName.lowercase(Locale.ROOT) -> {
                    LEAGUE.CL.dark
                }
                else -> {
                    isDarkModeActive()
                }
            }
        } else
            isDarkModeActive()
    }

    /**
     * The three known leagues all give ic_fcb_logo and unknown names give ic_parkicon, but null
     * returns 0 rather than a drawable id.
     */
    fun getCompetitionParkLogo(competition: String?): Int {
        return if (competition != null) {
            when {
                competition.lowercase(Locale.ROOT) == LEAGUE.DFB.leagueName.lowercase(Locale.ROOT) -> {
                    R.drawable.ic_fcb_logo
                }
                competition.lowercase(Locale.ROOT) == LEAGUE.BL.leagueName.lowercase(Locale.ROOT) -> {
                    R.drawable.ic_fcb_logo
                }
                competition.lowercase(Locale.ROOT) == LEAGUE.CL.leagueName.lowercase(Locale.ROOT) -> {
                    R.drawable.ic_fcb_logo
                }
                else -> {
                    R.drawable.ic_parkicon
                }
            }
        } else
            0
    }

    /**
     * A null competition or any value not listed here gives an empty string.
     */
    fun getCompetitionTitle(competition: MobileTicketCompetition?): String {
        return when (competition) {
            MobileTicketCompetition.LEAGUE -> "Bundesliga"
            MobileTicketCompetition.CUP -> "DFB Pokal"
            MobileTicketCompetition.UEFA -> "Champions League"
            MobileTicketCompetition.WOMEN -> "Frauen (Women)"
            MobileTicketCompetition.FRIENDSHIP -> "Freundschaftsspiel (Friendly)"
            else -> ""
        }
    }

    enum class LEAGUE(val leagueName: String, val dark: Boolean, val drawable: Int) {
        CL(
            leagueName = "Champions League",
            dark = true,
            drawable = R.drawable.background_ticket_cl
        ),
        DFB(
            leagueName = "DFB Pokal",
            dark = true,
            drawable = R.drawable.background_ticket_dfb
        ),
        BL(
            leagueName = "Bundesliga",
            dark = true,
            drawable = R.drawable.background_ticket_bundesliga
        ),
        /**
         * OTHER.dark is computed once, when the enum class is first initialized, so it keeps the
         * dark-mode state of that moment.
         */
        OTHER(
            leagueName = "",
            dark = isDarkModeActive(),
            drawable = R.drawable.background_ticket_default
        )
    }
}
