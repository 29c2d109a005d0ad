/*
 * Describes a team: three required name strings, a required logo and a required ownTeam flag. The
 * logo's fields come from ImgSelections.__root through an ImageFragment fragment keyed on
 * __typename.
 */
package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLBoolean
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment

public object ArenaTeamSelections {
      /**
       * Same shape as the image lists in the banner, teaser and accordion entry selections, but a
       * separate copy, so editing it affects only team logos.
       */
      private val __logo: List<CompiledSelection> = listOf(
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
   * All five fields are wrapped in notNull(), so none of them may be null in a team object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "nameMedium",
        type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "nameShort",
        type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
        name = "logo",
        type = ImageFragment.type.notNull()
        ).selections(__logo).build(),
    CompiledField.Builder(
        name = "ownTeam",
        type = GraphQLBoolean.type.notNull()
        ).build()
  )
}
