/*
 * Lists the competitions with their localization keys and maps query strings onto them, returning
 * the unmatched string as the error value.
 */
package de.dradatec.miasanmia.widgets.data

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

enum class League(val localizationKey: String) {
    BUNDESLIGA("bundesliga"),
    DFB_POKAL("dfb-pokal"),
    CHAMPIONS_LEAGUE("champions_league"),
    CHAMPIONS_LEAGUE_QUALIFICATION("standings_champions_qualifying_league"),
    EUROPA_LEAGUE("standings_europa_league"),
    CONFERENCE_LEAGUE("standings_conference_league"),
    PLAYOFF("standings_playoff"),
    RELEGATION("standings_relegation"),
    FRIENDLY("standings_friendly");

    companion object {
        fun parseFromQuery(league: String): Try<League, String> {
            // Query strings do not always equal localizationKey, as with "champions-league" versus
            // "champions_league". FRIENDLY has no branch, so this function never returns it, and
            // matching is case-sensitive.
            return when (league) {
                "bundesliga" -> Ok(BUNDESLIGA)
                "dfb-pokal" -> Ok(DFB_POKAL)
                "champions-league" -> Ok(CHAMPIONS_LEAGUE)
                "" -> Ok(CHAMPIONS_LEAGUE_QUALIFICATION)
                "europaleagueFIX" -> Ok(EUROPA_LEAGUE)
                "conferenceleagueFIX" -> Ok(CONFERENCE_LEAGUE)
                "playoffFIX" -> Ok(PLAYOFF)
                "relegationFIX" -> Ok(RELEGATION)

                else -> Err(league)
            }
        }
    }
}
