package de.dradatec.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.arenaapp.android.type.GraphQLBoolean
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment

/**
 * Team selections. logo delegates to the shared ImgSelections.__root, so image field changes there
 * also change what a team logo fetches.
 */
public object ArenaTeamSelections {
      /**
       * __typename is selected so the logo response can be matched to the ImageFragment fragment.
       */
      private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
     CompiledFragment.Builder(
         "ImageFragment",
         possibleTypes = listOf("ImageFragment")
     )
     .b(
         selections = ImgSelections.__root
         )
     .a()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "nameMedium",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "nameShort",
        type = CompiledGraphQL.b(GraphQLString.type)
        ).c(),
    CompiledField.Builder(
        name = "logo",
        type = CompiledGraphQL.b(ImageFragment.type)
        ).e(__logo).c(),
    CompiledField.Builder(
        name = "ownTeam",
        type = CompiledGraphQL.b(GraphQLBoolean.type)
        ).c()
  )
}
