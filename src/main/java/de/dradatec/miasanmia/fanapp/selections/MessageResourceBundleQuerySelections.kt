package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyMessage
import de.dradatec.miasanmia.type.MessageBundle

/**
 * Object properties initialise in textual order, so __messages1 and __messages must stay above
 * __root.
 */
public object MessageResourceBundleQuerySelections {
  private val __messages1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL.b(type = GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).c()
  )

  /**
   * The bundle returned by the outer "messages" field has its own field also called "messages".
   * That inner field lists the key/message pairs.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = CompiledGraphQL.b(type = CompiledGraphQL.a(ofType =
          CompiledGraphQL.b(type = KeyMessage.type)))
    ).e(__messages1).c()
  )

  /**
   * The argument id takes the variable "name", not "id". Renaming either side breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = MessageBundle.type
    ).b(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("name")
        ).a(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).a()
      )).e(__messages).c()
  )
}
