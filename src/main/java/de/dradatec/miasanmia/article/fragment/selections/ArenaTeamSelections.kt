/*
 * Selects a team: three required name forms (name, nameMedium, nameShort), a required logo
 * spreading the shared ImgSelections.__root, and a required ownTeam flag. Every field in this
 * selection is declared non-null.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import kotlin.collections.List

public object ArenaTeamSelections {
  /**
   * The logo pairs __typename with the ImageFragment spread, the same shape as the banner and
   * teaser images.
   */
  private val __logo: List<CompiledSelection> = listOf(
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
   * References __logo, so it has to stay below it in this object for that list to be initialized
   * first.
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
