/*
 * Describes a substitution entry: optional headline and comment plus two player fields, playerJoin
 * and playerLeave. Both player fields use identical sub-selections, __typename followed by the
 * TPlayerSelections fields for LivetickerPlayer, but these are kept as two separate lists.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerPlayer

object TMatchSubSelections {
  /**
   * Both player lists must be declared before __root, which reads them during object
   * initialization. Editing one list does not change the other.
   */
  private val __playerJoin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    ).selections(TPlayerSelections.__root).build(),
  )

  private val __playerLeave: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    ).selections(TPlayerSelections.__root).build(),
  )

  /**
   * Either player may be null, since neither field is marked notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerJoin",
      type = LivetickerPlayer.type
    ).selections(__playerJoin).build(),
    CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
    ).selections(__playerLeave).build(),
  )
}
