package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.Banner
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import de.dradatec.miasanmia.article.type.Link
import de.dradatec.miasanmia.article.type.StadiumAppHomeFeed
import de.dradatec.miasanmia.article.type.StadiumAppIconListEntry
import de.dradatec.miasanmia.article.type.StadiumAppSponsorBannerEntry

public object HomeConfigurationSelections {
  /**
   * articleLink, links and link each get their own list, although all three are identical:
   * __typename plus the Link spread over ArenaLinkSelections.__root. Editing one list leaves the
   * other two unchanged.
   */
  private val __articleLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).b(ArenaLinkSelections.__root).a()
    )

  private val __links: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).b(ArenaLinkSelections.__root).a()
    )

  /**
   * imageSmall, imageMedium and imageLarge also use identical but separate lists. Each one reads
   * __typename and then spreads ImgSelections.__root under the ImageFragment condition.
   */
  private val __imageSmall: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).b(ImgSelections.__root).a()
    )

  private val __imageMedium: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).b(ImgSelections.__root).a()
    )

  private val __imageLarge: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).b(ImgSelections.__root).a()
    )

  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).b(ArenaLinkSelections.__root).a()
    )

  /**
   * Fields of one sponsor banner. Only sponsorName and link take their type unwrapped. The three
   * image sizes use the lists above.
   */
  private val __sponsorBanner: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
      ).c(),
      CompiledField.Builder(
        name = "name",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledField.Builder(
        name = "sponsorName",
        type = GraphQLString.type
      ).c(),
      CompiledField.Builder(
        name = "imageSmall",
        type = CompiledGraphQL.b(ImageFragment.type)
      ).e(__imageSmall).c(),
      CompiledField.Builder(
        name = "imageMedium",
        type = CompiledGraphQL.b(ImageFragment.type)
      ).e(__imageMedium).c(),
      CompiledField.Builder(
        name = "imageLarge",
        type = CompiledGraphQL.b(ImageFragment.type)
      ).e(__imageLarge).c(),
      CompiledField.Builder(
        name = "link",
        type = Link.type
      ).e(__link).c()
    )

  /**
   * One entry of the sponsors list: a title, the banner itself, and an integer position.
   */
  private val __sponsors: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).c(),
      CompiledField.Builder(
        name = "sponsorBanner",
        type = CompiledGraphQL.b(Banner.type)
      ).e(__sponsorBanner).c(),
      CompiledField.Builder(
        name = "position",
        type = CompiledGraphQL.b(GraphQLInt.type)
      ).c()
    )

  /**
   * The homeFeed sub-selection. links and sponsors share the same nested shape, b(a(b(type))).
   * Only articleLink takes its Link type bare.
   */
  private val __homeFeed: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "articleLink",
        type = Link.type
      ).e(__articleLink).c(),
      CompiledField.Builder(
        name = "contentListId",
        type = CompiledGraphQL.b(GraphQLID.type)
      ).c(),
      CompiledField.Builder(
        name = "links",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Link.type)))
      ).e(__links).c(),
      CompiledField.Builder(
        name = "sponsors",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(StadiumAppSponsorBannerEntry.type)))
      ).e(__sponsors).c()
    )

  /**
   * Each overlayList entry reads __typename and then the IconListEntrySelections fields when the
   * type is StadiumAppIconListEntry.
   */
  private val __overlayList: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
      ).c(),
      CompiledFragment.Builder(
        typeCondition = "StadiumAppIconListEntry",
        possibleTypes = listOf("StadiumAppIconListEntry")
      ).b(IconListEntrySelections.__root).a()
    )

  /**
   * Top-level fields. The overlayList type is a(b(type)), so it lacks the outer b layer that links
   * and sponsors have inside homeFeed.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "homeFeed",
        type = CompiledGraphQL.b(StadiumAppHomeFeed.type)
      ).e(__homeFeed).c(),
      CompiledField.Builder(
        name = "overlayList",
        type = CompiledGraphQL.a(CompiledGraphQL.b(StadiumAppIconListEntry.type))
      ).e(__overlayList).c()
    )
}
