/*
 * Describes the message bundle query: a nullable `messages` field chosen by the `id` and `locale`
 * variables, which returns the bundle's locale and a non-null list of key/message pairs. Inner
 * lists are declared before the lists that use them, because object properties initialize in
 * order.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.KeyMessage
import de.dradatec.arenaapp.android.type.Locale
import de.dradatec.arenaapp.android.type.MessageBundle

public object MessageBundleQuerySelections {
  /**
   * The suffix keeps this name apart from `__messages`, which holds the outer level. `key` is
   * non-null, while `message` may be null.
   */
  private val __messages1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messages",
      type = KeyMessage.type.notNull().list().notNull()
    ).selections(
      selections = __messages1
    ).build()
  )

  /**
   * The root field is nullable, so a missing bundle comes back as null rather than as an error in
   * the selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = MessageBundle.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )
    ).selections(
      selections = __messages
    ).build()
  )
}
