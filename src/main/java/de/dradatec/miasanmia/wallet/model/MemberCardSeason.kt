package de.dradatec.miasanmia.wallet.model

/**
 * Data structure for a member card season.
 *
 * @property seasonName Name of season
 * @property startDate Start date of season
 * @property endDate End date of season
*/
data class MemberCardSeason(
    var seasonName: String = "",
    var startDate: String = "",
    var endDate: String = ""
)
