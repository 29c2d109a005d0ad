/*
 * Describes, as a tree of compiled fields, the shape of the messages query: a messages field
 * taking the id and locale variables, whose bundle holds a locale and a list of key/message
 * entries. Each nested list is passed to selections() of the field above it, so the lists are
 * declared innermost first and only __root is public.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.KeyMessage
import de.dradatec.miasanmia.article.type.Locale
import de.dradatec.miasanmia.article.type.MessageBundle

public object MessageBundleQuerySelections {
  /**
   * Within each entry, key is required while message may come back null.
   */
  private val __messages1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The messages field is typed [KeyMessage!]!, so neither the list nor any entry in it may be
   * null, whereas locale and the bundle's own entries are each read through their own nested list.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "messages",
      type = KeyMessage.type.notNull().list().notNull()
    )
    .selections(__messages1)
    .build()
  )

  /**
   * The bundle itself is nullable, and both arguments name query variables whose values are
   * supplied with the operation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = MessageBundle.type
    )
    .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()))
    .selections(__messages)
    .build()
  )
}
