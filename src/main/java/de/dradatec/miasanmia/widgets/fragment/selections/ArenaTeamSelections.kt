package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

object ArenaTeamSelections {
  /**
   * logo reuses ImgSelections.__root, so any change there also changes what is fetched for teaser
   * images.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(ImgSelections.__root).a()
  )

  /**
   * This must stay below __logo, which it reads, because object properties initialise in
   * declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(name = "nameMedium", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(name = "nameShort", type =
        CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(name = "logo", type =
        CompiledGraphQL.b(ImageFragment.type)
        ).e(__logo).c(),
    CompiledField.Builder(name = "ownTeam", type =
        CompiledGraphQL.b(GraphQLBoolean.type)
        ).c()
  )
}
