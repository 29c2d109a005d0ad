package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query

class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {

    data class Home(
        val teamId: String,
        val name: String,
        val nameMedium: String,
        val nameShort: String,
        val logo: Logo,
        val ownTeam: Boolean,
    )

    data class Home1(
        val teamId: String,
        val name: String,
        val nameMedium: String,
        val nameShort: String,
        val logo: Logo3,
        val ownTeam: Boolean,
    )

    /**
     * endDate may be null; startDate is required.
     */
    data class Kickoff(val startDate: Any, val endDate: Any?)

    data class Kickoff1(val startDate: Any, val endDate: Any?)

    /**
     * Parameter order is the reverse of Kickoff and Kickoff1, so pass the dates by name to avoid
     * swapping them.
     */
    data class Kickoff2(val endDate: Any?, val startDate: Any)

    data class Link(val title: String?, val __typename: String)

    data class Link1(val title: String?, val __typename: String)

    data class Logo(val url: Any)

    data class Logo1(val url: Any)
}
