/*
 * Describes a tag as three required string fields, key, name and channelId, with no nested
 * objects.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString

public object TagFragmentSelections {
  /**
   * All three fields are non-null, so a tag object must carry every one of them to fit this
   * selection.
   */
  public val __root: List<CompiledSelection> = listOf(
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
    ).build(),
  )
}
