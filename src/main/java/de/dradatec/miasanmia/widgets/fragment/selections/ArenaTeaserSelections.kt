package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link

/**
 * Teaser card selection. The image and link parts come from the shared ImgSelections and
 * ArenaLinkSelections trees rather than their own fields.
 */
object ArenaTeaserSelections {
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(ImgSelections.__root).a()
  )

  /**
   * The Link fragment pulls in the whole ArenaLinkSelections tree, including its ExternalLink and
   * InternalLink branches.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).b(ArenaLinkSelections.__root).a()
  )

  /**
   * This reads __teaserImage and __teaserLink, so it must stay after them. publicationDate, tag,
   * teaserSubtitle and teaserText are the only fields here whose type is not wrapped in
   * CompiledGraphQL.b.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "channelId", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(name = "id", type =
        CompiledGraphQL.b(GraphQLID.type)
        ).c(),
    CompiledField.Builder(name = "markers", type =
        CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(ContentMarker.type)))
        ).c(),
    CompiledField.Builder(name = "publicationDate", type =
        DateTime.type
        ).c(),
    CompiledField.Builder(name = "showUpdated", type =
        CompiledGraphQL.b(GraphQLBoolean.type)
        ).c(),
    CompiledField.Builder(name = "tag", type =
        GraphQLString.type
        ).c(),
    CompiledField.Builder(name = "teaserImage", type =
        CompiledGraphQL.b(ImageFragment.type)
        ).e(__teaserImage).c(),
    CompiledField.Builder(name = "teaserLink", type =
        CompiledGraphQL.b(Link.type)
        ).e(__teaserLink).c(),
    CompiledField.Builder(name = "teaserTitle", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(name = "teaserSubtitle", type =
        GraphQLString.type
        ).c(),
    CompiledField.Builder(name = "teaserText", type =
        GraphQLString.type
        ).c()
  )
}
