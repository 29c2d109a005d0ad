/*
 * Holds the data of one teaser as read through a GraphQL fragment and implements Apollo's
 * Fragment.Data so it can serve as a fragment result. The image, link and each team emblem carry
 * the __typename of the returned object and wrap the data of another fragment. The appendix holds
 * its __typename and a nullable video appendix with a document id and an optional second id.
 * publicationDate is typed Any?, so callers must check or cast it before use.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.PageType
import kotlin.Any
import kotlin.String
import kotlin.collections.List

public data class TeaserFragment(
  public val id: String,
  public val pageType: PageType,
  public val teaserTitle: String,
  public val teaserShortTitle: String?,
  public val teaserSubtitle: String?,
  public val teaserText: String?,
  public val tag: String?,
  public val publicationDate: Any?,
  public val teaserImage: TeaserImage,
  public val teaserLink: TeaserLink,
  public val markers: List<ContentMarker>,
  public val adMarker: AdMarker?,
  public val channelId: String,
  public val teamEmblems: List<TeamEmblem>,
  public val teaserAppendix: TeaserAppendix?,
) : Fragment.Data {
  public data class TeaserImage(
    public val __typename: String,
    /**
     * Synthetic field for 'VideoTeaserImagesFragment'
     */
    public val videoTeaserImagesFragment: VideoTeaserImagesFragment,
  )

  public data class TeaserLink(
    public val __typename: String,
    /**
     * Synthetic field for 'LinkFragment'
     */
    public val linkFragment: LinkFragment,
  )

  public data class TeamEmblem(
    public val __typename: String,
    /**
     * Synthetic field for 'TeamEmblemsFragment'
     */
    public val teamEmblemsFragment: TeamEmblemsFragment,
  )

  public data class TeaserAppendix(
    public val __typename: String,
    public val onVideoTeaserAppendix: OnVideoTeaserAppendix?,
  )

  public data class OnVideoTeaserAppendix(
    public val documentId: String,
    public val kalturaId: String?,
  )
}
