/*
 * Describes the selection tree of the message-bundle query: one messages field, looked up by id
 * and locale, whose bundle holds a non-null list of key/message pairs. The nested lists are
 * declared before the parent that references them, as Kotlin object properties initialize in
 * order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyMessage
import de.dradatec.miasanmia.type.MessageBundle

public object MessageResourceBundleQuerySelections {
  /**
   * Each entry needs a key, but its message may be null.
   */
  private val __messages1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Bundle level; its single field is also called messages, distinct from the root field of that
   * name.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = KeyMessage.type.notNull().list().notNull()
    ).selections(__messages1).build()
  )

  /**
   * The id argument is fed from the operation variable "name", not from a variable called "id".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = MessageBundle.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("name")
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).selections(__messages).build()
  )
}
