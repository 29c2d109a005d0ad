/*
 * Describes, as Apollo CompiledSelection trees, which fields a content block fragment asks for, so
 * the Apollo runtime can walk them, for example when writing responses into its normalized cache.
 * __root selects __typename and then one inline fragment per block type. At runtime only the
 * fragments whose possibleTypes contain the object's __typename apply. The private lists are the
 * nested selections for those fragments and their object fields. Several of them hand over to the
 * __root of another selection object, such as TeaserFragmentSelections or LinkFragmentSelections,
 * instead of repeating those fields.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Html
import de.dradatec.miasanmia.type.InfoCard
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.SignificanceLevel
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.Teaser

/**
 * Kotlin runs these property initializers top to bottom on first access, so every private list
 * sits above __root, which reads them. Reading another object's __root initializes that object at
 * that moment.
 */
public object ContentBlockFragmentSelections {
  /**
   * Selection for a FeaturedNews block: __typename plus an inline fragment with the same
   * FeaturedNews condition as the enclosing one in __root. When __typename is FeaturedNews, both
   * layers match and FeaturedNewsFragmentSelections.__root supplies hero and news.
   */
  private val __onFeaturedNews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    ).selections(
      selections = FeaturedNewsFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of teasers. The __typename lets the runtime test the element against
   * the Teaser condition before applying TeaserFragmentSelections.__root.
   */
  private val __teasers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = TeaserFragmentSelections.__root
    ).build()
  )

  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = LinkFragmentSelections.__root
    ).build()
  )

  /**
   * Fields of a TeaserCollection block. teasers is [Teaser!]!, so neither the list nor any element
   * may be null. title, subtitle, link and connectedContentListId may be absent.
   */
  private val __onTeaserCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teasers",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __teasers
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(
      selections = __link
    ).build(),
    CompiledField.Builder(
      name = "connectedContentListId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Hands a Video block's fields to VideoContentBlockFragmentSelections.__root, again behind a
   * __typename check.
   */
  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = VideoContentBlockFragmentSelections.__root
    ).build()
  )

  /**
   * Html is an object type here, read through its non-null html string. __text serves
   * InfoCards.text, and the identical __text1 serves each card's text, so editing one leaves the
   * other unchanged.
   */
  private val __text: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __text1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __link1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = LinkFragmentSelections.__root
    ).build()
  )

  /**
   * Read for every element of InfoCards.cards. Every field here is nullable; only the cards
   * themselves are non-null inside the [InfoCard!]! list.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = Html.type
    ).selections(
      selections = __text1
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconKey",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pricePromotion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(
      selections = __link1
    ).build()
  )

  /**
   * In an InfoCards block, significanceLevel (a leaf with no sub-selections) and cards are
   * required, while title, subtitle and text are optional.
   */
  private val __onInfoCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = Html.type
    ).selections(
      selections = __text
    ).build(),
    CompiledField.Builder(
      name = "significanceLevel",
      type = SignificanceLevel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = InfoCard.type.notNull().list().notNull()
    ).selections(
      selections = __cards
    ).build()
  )

  /**
   * Each tag must carry both key and name; a null in either breaks the declared non-null type.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onTagCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    ).selections(
      selections = __tags
    ).build()
  )

  /**
   * Example: for __typename "TagCollection" only that fragment matches, so title, subtitle and
   * tags are read. For a __typename outside the five conditions, only __typename itself is
   * selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    ).selections(
      selections = __onFeaturedNews
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    ).selections(
      selections = __onTeaserCollection
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = __onVideo
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    ).selections(
      selections = __onInfoCards
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    ).selections(
      selections = __onTagCollection
    ).build()
  )
}
