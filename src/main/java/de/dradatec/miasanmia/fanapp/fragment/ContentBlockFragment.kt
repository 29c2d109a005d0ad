/*
 * Holds the typed result of an Apollo GraphQL fragment describing one content block. `__typename`
 * names the concrete type, and each nullable `on*` property carries the fields selected for one
 * possible type. The nested classes mirror the shape of those selections, and several of them wrap
 * reusable fragments such as `LinkFragment` or `TeaserFragment`.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.SignificanceLevel

data class ContentBlockFragment(
  val __typename: String,
  val onFeaturedNews: OnFeaturedNews?,
  val onTeaserCollection: OnTeaserCollection?,
  val onVideo: OnVideo?,
  val onInfoCards: OnInfoCards?,
  val onTagCollection: OnTagCollection?,
) : Fragment.Data {
  /**
   * Featured news fields come entirely from the shared `FeaturedNewsFragment`, next to the nested
   * object's own `__typename`.
   */
  data class OnFeaturedNews(
    val __typename: String,
    val featuredNewsFragment: FeaturedNewsFragment,
  )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class Teaser(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )

  /**
   * `teasers` is never null, though it may be empty, while the title, subtitle, link and list id
   * may each be absent.
   */
  data class OnTeaserCollection(
    val title: String?,
    val subtitle: String?,
    val teasers: List<Teaser>,
    val link: Link?,
    val connectedContentListId: String?,
  )

  data class OnVideo(
    val __typename: String,
    val videoContentBlockFragment: VideoContentBlockFragment,
  )

  data class Text(
    val html: String,
  )

  /**
   * `Link1` and `Text1` have the same shape as `Link` and `Text` but are distinct types, so a
   * card's values cannot be passed where a collection's are expected.
   */
  data class Link1(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class Card(
    val title: String?,
    val subtitle: String?,
    val text: Text1?,
    val description: String?,
    val iconKey: String?,
    val price: String?,
    val pricePromotion: String?,
    val link: Link1?,
  )

  data class Text1(
    val html: String,
  )

  /**
   * `significanceLevel` is required here, unlike the optional heading fields.
   */
  data class OnInfoCards(
    val title: String?,
    val subtitle: String?,
    val text: Text?,
    val significanceLevel: SignificanceLevel,
    val cards: List<Card>,
  )

  data class Tag(
    val key: String,
    val name: String,
  )

  /**
   * Each tag always has both a key and a name.
   */
  data class OnTagCollection(
    val title: String?,
    val subtitle: String?,
    val tags: List<Tag>,
  )
}
