/*
 * Describes a featured-news fragment as Apollo CompiledSelection lists: a required hero object and
 * a required list of news teasers. Nested objects that carry their own fragments select __typename
 * first, then spread the __root of another selection object (image, link, teaser). hero's text
 * fields are read directly.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.FeaturedHero
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Teaser

public object FeaturedNewsFragmentSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FeaturedNewsImagesFragmentSelections.__root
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
   * hero's image is non-null, while link and the three text fields are nullable. Image selections
   * go through FeaturedNewsImagesFragmentSelections, which in turn selects the fourToThree preset
   * url.
   */
  private val __hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paragraph",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = __image
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(
      selections = __link
    ).build()
  )

  /**
   * Applied to each news element. It spreads TeaserFragmentSelections.__root behind a Teaser
   * condition, just as teasers does in ContentBlockFragmentSelections, so both lists read teasers
   * with the same fields.
   */
  private val __news: List<CompiledSelection> = listOf(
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

  /**
   * Example: a hero plus three news items reads hero's five fields once and the Teaser selections
   * three times. An empty news list is allowed; a null one is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hero",
      type = FeaturedHero.type.notNull()
    ).selections(
      selections = __hero
    ).build(),
    CompiledField.Builder(
      name = "news",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __news
    ).build()
  )
}
