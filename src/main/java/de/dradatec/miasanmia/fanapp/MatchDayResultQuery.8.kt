package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query

public class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {
  public data class Team(
    public val teamId: String,
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val logo: Logo2,
    public val ownTeam: Boolean
  )

  /**
   * Same fields as Team, but logo is Logo5 rather than Logo2, so the two types can't be swapped
   * for each other.
   */
  public data class Team1(
    public val teamId: String,
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val logo: Logo5,
    public val ownTeam: Boolean
  )

  /**
   * Both additional descriptions may be null; the long and short descriptions are always present.
   */
  public data class TimeInfo(
    public val showClock: Boolean,
    public val descriptionLong: String,
    public val descriptionShort: String,
    public val additionalDescriptionLong: String?,
    public val additionalDescriptionShort: String?
  )

  /**
   * Identical fields to TimeInfo, yet a separate type, so data-class equality never matches across
   * the two.
   */
  public data class TimeInfo1(
    public val showClock: Boolean,
    public val descriptionLong: String,
    public val descriptionShort: String,
    public val additionalDescriptionLong: String?,
    public val additionalDescriptionShort: String?
  )

  public data class TicketLink(
    public val target: Target
  )
}
