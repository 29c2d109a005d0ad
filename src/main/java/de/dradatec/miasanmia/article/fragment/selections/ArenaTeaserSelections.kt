/*
 * Lists the fields requested for a teaser: identifiers, content markers, an optional ad marker and
 * publication date, display flags and texts, plus a required image and a required link. The image
 * and link are nested objects that ask for __typename and spread ImgSelections.__root and
 * ArenaLinkSelections.__root. A teaser therefore carries the full link target, external or
 * internal.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.DateTime
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import de.dradatec.miasanmia.article.type.Link
import kotlin.collections.List

public object ArenaTeaserSelections {
  /**
   * Same image shape as the banner images and the team logo.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "ImageFragment",
          possibleTypes = listOf("ImageFragment")
        ).selections(ImgSelections.__root)
        .build()
      )

  /**
   * Unlike the banner's link, teaserLink is declared non-null in __root below.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
        ).selections(ArenaLinkSelections.__root)
        .build()
      )

  /**
   * markers is a required list of required ContentMarker values and may be empty; adMarker,
   * publicationDate, tag, teaserSubtitle and teaserText lack notNull() and may be null, while
   * teaserTitle, showUpdated and both nested objects are required. This list must stay after
   * __teaserImage and __teaserLink, since object properties initialize in declaration order.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "channelId",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "markers",
          type = ContentMarker.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
          name = "adMarker",
          type = AdMarker.type
        ).build(),
        CompiledField.Builder(
          name = "publicationDate",
          type = DateTime.type
        ).build(),
        CompiledField.Builder(
          name = "showUpdated",
          type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "tag",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "teaserImage",
          type = ImageFragment.type.notNull()
        ).selections(__teaserImage).build(),
        CompiledField.Builder(
          name = "teaserLink",
          type = Link.type.notNull()
        ).selections(__teaserLink).build(),
        CompiledField.Builder(
          name = "teaserTitle",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "teaserSubtitle",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "teaserText",
          type = GraphQLString.type
        ).build()
      )
}
