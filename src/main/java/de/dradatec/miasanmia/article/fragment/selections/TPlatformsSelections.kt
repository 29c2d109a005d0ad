/*
 * Selects three non-null fields for one platform entry: its url, title and platformType.
 * TSocialProviderSelections uses it as the Platform fragment.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.SocialMediaPlatform
import de.dradatec.miasanmia.article.type.Url

object TPlatformsSelections {
  /**
   * All three fields are leaves, so nothing is nested below them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platformType",
      type = SocialMediaPlatform.type.notNull()
    ).build(),
  )
}
