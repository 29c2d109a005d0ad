/*
 * Declares the fields fetched for a video: scalar identifiers and text, plus three nested objects
 * whose contents are described by the private lists. The link and poster image each spread a
 * fragment from another selections object behind a __typename field, while tags are read field by
 * field. __root is the only public entry and refers to every private list, so those lists have to
 * be initialized before it; Kotlin initializes object properties in textual order, which is why
 * they are declared above __root.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link
import de.dradatec.arenaapp.android.type.Tag
import de.dradatec.arenaapp.android.type.VideoType

public object VideoSelections {
  /**
   * Link is non-null in __root, so this selection expects a present object;
   * ArenaLinkSelections.__root supplies its fields once __typename matches Link.
   */
  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(ArenaLinkSelections.__root).build()
      )

  /**
   * Only applied when posterImage is present, since that field is nullable in __root.
   */
  private val __posterImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).selections(ImgSelections.__root).build()
      )

  /**
   * Every tag carries key, name and channelId, all non-null strings.
   */
  private val __tags: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "channelId",
        type = GraphQLString.type.notNull()
      ).build()
      )

  /**
   * tags is a non-null list of non-null Tag, so an empty list is allowed but neither the list nor
   * any entry may be null; posterImage, subtitle, caption and publicationDate are the only
   * nullable fields.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "kalturaId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "link",
          type = Link.type.notNull()
        ).selections(__link).build(),
      CompiledField.Builder(
          name = "posterImage",
          type = ImageFragment.type
        )
          .selections(__posterImage).build(),
      CompiledField.Builder(
          name = "tags",
          type = Tag.type.notNull().list().notNull()
        )
          .selections(__tags).build(),
      CompiledField.Builder(
        name = "videoType",
        type = VideoType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
        ).build(),
      CompiledField.Builder(
          name = "caption",
          type = GraphQLString.type
        ).build(),
      CompiledField.Builder(
          name = "publicationDate",
          type = DateTime.type
        ).build()
      )
}
