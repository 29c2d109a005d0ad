package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.ContentMarker
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link

/**
 * Teaser selections that combine the shared image and link selections with teaser-specific text
 * fields.
 */
public object ArenaTeaserSelections {
      private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
     CompiledFragment.Builder(
         "ImageFragment",
         possibleTypes = listOf("ImageFragment")
     )
     .b(
         selections = ImgSelections.__root
         )
     .a()
  )

  /**
   * Matched on __typename "Link" and then read with the shared ArenaLinkSelections.__root, the
   * same selections banners and fact box entries use.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
     CompiledFragment.Builder(
         "Link",
         possibleTypes = listOf("Link")
     )
     .b(
         selections = ArenaLinkSelections.__root
         )
     .a()
  )

  /**
   * markers is a list of ContentMarker values with no nested selection, so it needs no private
   * list. teaserImage and teaserLink read the lists above, which must stay declared first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "channelId",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(
        name = "markers",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(ContentMarker.type)))
        ).c(),
    CompiledField.Builder(
        name = "publicationDate",
        type = DateTime.type
        ).c(),
    CompiledField.Builder(
        name = "tag",
        type = GraphQLString.type
        ).c(),
    CompiledField.Builder(
        name = "teaserImage",
        type = CompiledGraphQL.b(ImageFragment.type)
        ).e(__teaserImage).c(),
    CompiledField.Builder(
        name = "teaserLink",
        type = CompiledGraphQL.b(Link.type)
        ).e(__teaserLink).c(),
    CompiledField.Builder(
        name = "teaserTitle",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "teaserSubtitle",
        type = GraphQLString.type
        ).c(),
    CompiledField.Builder(
        name = "teaserText",
        type = GraphQLString.type
        ).c()
  )
}
