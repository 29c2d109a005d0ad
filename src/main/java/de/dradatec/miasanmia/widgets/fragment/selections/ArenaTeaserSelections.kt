/*
 * Selects the fields a teaser card reads and reuses two other selection objects for its nested
 * parts: teaserImage takes its fields from ImgSelections.__root and teaserLink from
 * ArenaLinkSelections.__root. Each is wrapped in a list that first requests __typename and then a
 * fragment keyed on that type. Changing either shared list therefore changes what every teaser
 * asks for. Ids, markers, title, showUpdated and the two nested objects are declared non-null,
 * while publicationDate, tag, subtitle and text may be absent.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link

object ArenaTeaserSelections {
  private val __teaserImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImgSelections.__root).build()
  )

  /**
   * ArenaLinkSelections.__root has its own polymorphic target field, so a teaser link nests a
   * second __typename check inside this one.
   */
  private val __teaserLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(ArenaLinkSelections.__root).build()
  )

  /**
   * Public because other code refers to it directly; the nested lists above stay private to this
   * object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "channelId", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(name = "id", type =
        GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(name = "markers", type =
        ContentMarker.type.notNull().list().notNull()
        ).build(),
    CompiledField.Builder(name = "publicationDate", type =
        DateTime.type
        ).build(),
    CompiledField.Builder(name = "showUpdated", type =
        GraphQLBoolean.type.notNull()
        ).build(),
    CompiledField.Builder(name = "tag", type =
        GraphQLString.type
        ).build(),
    CompiledField.Builder(name = "teaserImage", type =
        ImageFragment.type.notNull()
        ).selections(__teaserImage).build(),
    CompiledField.Builder(name = "teaserLink", type =
        Link.type.notNull()
        ).selections(__teaserLink).build(),
    CompiledField.Builder(name = "teaserTitle", type =
        GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(name = "teaserSubtitle", type =
        GraphQLString.type
        ).build(),
    CompiledField.Builder(name = "teaserText", type =
        GraphQLString.type
        ).build()
  )
}
