/*
 * Defines a typed GraphQL query that fetches a bundle of message texts keyed by string, for a
 * given id and locale. Apollo writes the two variables through serializeVariables, sends the
 * document or its id, and parses the JSON response through adapter() into Data, then Messages,
 * then a list of Message. rootField describes the same selection tree, starting at the root Query
 * type.
 */
package de.dradatec.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.arenaapp.android.adapter.MessageBundleQuery_ResponseAdapter
import de.dradatec.arenaapp.android.adapter.MessageBundleQuery_VariablesAdapter
import de.dradatec.arenaapp.android.selections.MessageBundleQuerySelections

/**
 * id and locale fill $id and $locale in the document; Locale is not a built-in GraphQL scalar, so
 * locale is held as Any and written through customScalarAdapters.
 */
data class MessageBundleQuery(
  val id: String,
  val locale: Any,
) : Query<MessageBundleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageBundleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      de.dradatec.arenaapp.android.type.Query.type)
      .selections(MessageBundleQuerySelections.__root).build()

  /**
   * messages is nullable, so a response with no bundle still parses, as Data(messages = null).
   */
  data class Data(
    val messages: Messages?,
  ) : Query.Data

  data class Messages(
    val locale: Any,
    val messages: List<Message>,
  )

  /**
   * key is always present while message may be null, so a key can come back without any text.
   */
  data class Message(
    val message: String?,
    val key: String,
  )

  companion object {
    const val OPERATION_ID: String = "132a949a56977cb03418b8f302e27030da0d932331bcf9a4e01d157f61fe1206"

    /**
     * name() returns this, and it matches the "query MessageBundle" header inside
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MessageBundle"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MessageBundle(${'$'}id: ID!, ${'$'}locale: Locale!) { messages(id: ${'$'}id, locale: ${'$'}locale) { locale messages { message key } } }"
  }
}
