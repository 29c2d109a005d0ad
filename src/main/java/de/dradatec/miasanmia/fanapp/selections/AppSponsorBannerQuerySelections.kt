package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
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

@StabilityInferred(parameters = 1)
public object AppSponsorBannerQuerySelections {
  /**
   * __typename is selected so the Link spread can be matched against the returned type.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).b(LinkFragmentSelections.__root).a()
  )

  private val __imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(OriginalFragmentSelections.__root).a()
  )

  /**
   * Each private list must stay above the list that embeds it, because properties initialize in
   * order. This one needs __link and __imageLarge already built.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).c(),
    CompiledField.Builder(
      name = "sponsorName",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).e(__link).c(),
    CompiledField.Builder(
      name = "imageLarge",
      type = CompiledGraphQL.b(ImageFragment.type)
    ).e(__imageLarge).c()
  )

  private val __onAppSponsorBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = CompiledGraphQL.b(Banner.type)
    ).e(__banner).c()
  )

  /**
   * Only AppSponsorBanner blocks get fields beyond __typename. Every other content block type
   * comes back with just its type name, so readers have to tell blocks apart by it.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "AppSponsorBanner",
      possibleTypes = listOf("AppSponsorBanner")
    ).b(__onAppSponsorBanner).a()
  )

  private val __article: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlocks",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(ArticleContentBlocks.type)))
    ).e(__contentBlocks).c()
  )

  /**
   * The argument is named id but is fed from the contentId variable. Renaming only one side breaks
   * the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "article",
      type = Article.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      ).a()
    )).e(__article).c()
  )
}
