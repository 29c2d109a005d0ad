/*
 * Builds the compiled selection tree for a teaser fragment: __root lists the teaser's scalar and
 * enum fields, and its object-valued fields point at private sub-lists declared above it. Each
 * sub-list pairs __typename with an inline fragment whose type condition gates the nested fields,
 * which come from other generated selection objects or, for the appendix, from a local list. The
 * private lists must stay above __root, because Kotlin initializes an object's properties top to
 * bottom and __root reads them while it is being built.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.TeamEmblems
import de.dradatec.miasanmia.type.TeaserAppendix

object TeaserFragmentSelections {
  /**
   * __typename is selected next to the fragment because the fragment's fields apply only when the
   * returned type name matches a listed possible type, here ImageFragment alone.
   */
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = VideoTeaserImagesFragmentSelections.__root
    )
    .build()
  )

  /**
   * Same pattern as the image sub-list, with the Link branch reusing LinkFragmentSelections, whose
   * object is initialized on first access.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = LinkFragmentSelections.__root
    )
    .build()
  )

  /**
   * Applied to each element of the teamEmblems list, so every emblem gets its own __typename check
   * against TeamEmblems.
   */
  private val __teamEmblems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TeamEmblems",
      possibleTypes = listOf("TeamEmblems")
    )
    .selections(
      selections = TeamEmblemsFragmentSelections.__root
    )
    .build()
  )

  /**
   * documentId is non-null while kalturaId may be null, so an appendix can match this branch
   * without a kalturaId.
   */
  private val __onVideoTeaserAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Only the VideoTeaserAppendix branch adds fields; a returned appendix of any other concrete
   * type yields just its __typename, and a null appendix skips this list entirely.
   */
  private val __teaserAppendix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoTeaserAppendix",
      possibleTypes = listOf("VideoTeaserAppendix")
    )
    .selections(
      selections = __onVideoTeaserAppendix
    )
    .build()
  )

  /**
   * A type wrapped as notNull, then list, then notNull, as for markers and teamEmblems, means a
   * required list whose elements are also required; markers and adMarker carry no sub-selection,
   * so each is read as a single value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "teaserTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "teaserShortTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "teaserSubtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "teaserText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "teaserImage",
      type = ImageFragment.type.notNull()
    )
    .selections(__teaserImage)
    .build(),
    CompiledField.Builder(
      name = "teaserLink",
      type = Link.type.notNull()
    )
    .selections(__teaserLink)
    .build(),
    CompiledField.Builder(
      name = "markers",
      type = ContentMarker.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    )
    .build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "teamEmblems",
      type = TeamEmblems.type.notNull().list().notNull()
    )
    .selections(__teamEmblems)
    .build(),
    CompiledField.Builder(
      name = "teaserAppendix",
      type = TeaserAppendix.type
    )
    .selections(__teaserAppendix)
    .build()
  )
}
