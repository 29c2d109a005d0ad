/*
 * Holds a player fragment in which only name is required. A head shot, when present, pairs
 * __typename with an Img, and a position, when present, carries both a key and a name.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.widgets.fragment.Img

public data class Player(
  public val playerId: String?,
  public val name: String,
  public val shirtNumber: String?,
  public val headShot: HeadShot?,
  public val position: Position?,
  public val teamId: String?,
) : Fragment.Data {
  public data class HeadShot(
    public val __typename: String,
    public val img: Img,
  )

  public data class Position(
    public val positionKey: String,
    public val positionName: String,
  )
}
