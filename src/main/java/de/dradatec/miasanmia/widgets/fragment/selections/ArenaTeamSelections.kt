/*
 * Lists the fields read for a team: three required name variants, a required own-team flag and a
 * required logo. The logo goes through __logo, which requests __typename and then applies the
 * image fields shared from ImgSelections.__root, so team logos and teaser images select the same
 * image shape.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

object ArenaTeamSelections {
  /**
   * Must stay above __root, since object properties initialize in order.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImgSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type =
        GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(name = "nameMedium", type =
        GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(name = "nameShort", type =
        GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(name = "logo", type =
        ImageFragment.type.notNull()
        ).selections(__logo).build(),
    CompiledField.Builder(name = "ownTeam", type =
        GraphQLBoolean.type.notNull()
        ).build()
  )
}
