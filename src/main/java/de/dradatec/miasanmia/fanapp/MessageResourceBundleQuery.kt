/*
 * Defines a single GraphQL query that loads a named message bundle for a locale and returns it as
 * a list of key and message pairs. The constructor holds the two variables. serializeVariables
 * passes them to the variables adapter, and adapter() decodes the reply into Data, then Messages,
 * then Message. The id, document and name come from the companion constants.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.adapter.MessageResourceBundleQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MessageResourceBundleQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MessageResourceBundleQuerySelections

data class MessageResourceBundleQuery(
  val name: String,
  val locale: Any,
) : Query<MessageResourceBundleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageResourceBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageResourceBundleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type,
    )
      .selections(MessageResourceBundleQuerySelections.__root)
      .build()

  /**
   * messages is null when the server returns no bundle. Inside a bundle, a Message always has a
   * key, but its text may be null.
   */
  data class Data(
    val messages: Messages?,
  ) : Query.Data

  data class Messages(
    val messages: List<Message>,
  )

  data class Message(
    val key: String,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "fe9ddf192a41c8218bf9fc8aa0b042ff095b8b7aa88927ac3620898493da0e8b"

    const val OPERATION_NAME: String = "MessageResourceBundle"

    /**
     * The name variable is declared as ID! and is sent as the id argument of messages.
     */
    val OPERATION_DOCUMENT: String =
      """
      query MessageResourceBundle(${'$'}name: ID!, ${'$'}locale: Locale!) { messages(id: ${'$'}name, locale: ${'$'}locale) { messages { key message } } }
      """.trimIndent()
  }
}
