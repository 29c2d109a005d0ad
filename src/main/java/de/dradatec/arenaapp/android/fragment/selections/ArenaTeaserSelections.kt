/*
 * Describes a teaser: channel and item ids, markers, an optional publication date and tag, a
 * required image, a required link, and the title, subtitle and text. The image reuses
 * ImgSelections.__root and the link reuses ArenaLinkSelections.__root. Each of these sits behind a
 * __typename field and a fragment whose possibleTypes names the field's type. Only __root is
 * public, and it must come after the two private lists it references.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.ContentMarker
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link

public object ArenaTeaserSelections {
      private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
     CompiledFragment.Builder(
         "ImageFragment",
         possibleTypes = listOf("ImageFragment")
     )
     .selections(
         selections = ImgSelections.__root
         )
     .build()
  )

  /**
   * teaserLink is wrapped in notNull() in __root, while the banner's link field of the same Link
   * type is nullable.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
        ).build(),
     CompiledFragment.Builder(
         "Link",
         possibleTypes = listOf("Link")
     )
     .selections(
         selections = ArenaLinkSelections.__root
         )
     .build()
  )

  /**
   * markers is a [ContentMarker!]! list with no sub-selections. publicationDate, tag,
   * teaserSubtitle and teaserText are the nullable fields here, and the rest are required.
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
        name = "publicationDate",
        type = DateTime.type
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
