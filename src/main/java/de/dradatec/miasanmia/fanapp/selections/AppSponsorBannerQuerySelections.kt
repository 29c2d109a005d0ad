/*
 * Describes the shape of the sponsor banner query: an optional article, looked up by channel and
 * content id, whose contentBlocks list is narrowed to AppSponsorBanner blocks. Each of those
 * blocks carries a banner with identifiers, texts, an optional link and a required large image.
 * Each private list holds the child selections of one field and is declared before the list that
 * embeds it, since object properties initialize in order. Link and image details come from shared
 * fragment selection sets rather than being listed here.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.LinkFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.OriginalFragmentSelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.Article
import de.dradatec.miasanmia.type.ArticleContentBlocks
import de.dradatec.miasanmia.type.Banner
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link

public object AppSponsorBannerQuerySelections {
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(LinkFragmentSelections.__root).build()
  )

  private val __imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(OriginalFragmentSelections.__root).build()
  )

  /**
   * id, name and imageLarge are non-null, so they must be present for the data to match this
   * shape. title, adMarker, sponsorName and link may be null.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "sponsorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link).build(),
    CompiledField.Builder(
      name = "imageLarge",
      type = ImageFragment.type.notNull()
    ).selections(__imageLarge).build()
  )

  private val __onAppSponsorBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = Banner.type.notNull()
    ).selections(__banner).build()
  )

  /**
   * Blocks of other types get only __typename. Banner fields are selected only when __typename is
   * AppSponsorBanner.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppSponsorBanner",
      possibleTypes = listOf("AppSponsorBanner")
    ).selections(__onAppSponsorBanner).build()
  )

  /**
   * Typed [ArticleContentBlocks!]!: the list and its entries are non-null, though the list may be
   * empty.
   */
  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlocks",
      type = ArticleContentBlocks.type.notNull().list().notNull()
    ).selections(__contentBlocks).build()
  )

  /**
   * The query variable contentId is passed as the article's id argument, so renaming either name
   * means changing this mapping.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = Article.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      ).build()
    )).selections(__article).build()
  )
}
