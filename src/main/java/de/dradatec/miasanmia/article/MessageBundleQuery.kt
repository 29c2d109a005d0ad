/*
 * Describes the GraphQL MessageBundle query for the Apollo client. An instance holds the id and
 * locale variables, which serializeVariables writes out through the variables adapter. adapter()
 * parses the JSON response into Data, which nests Messages and its list of Message entries. id(),
 * document() and name() return the companion constants so the client can identify and send the
 * operation.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.adapter.MessageBundleQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.MessageBundleQuery_VariablesAdapter
import de.dradatec.miasanmia.article.selections.MessageBundleQuerySelections

/** Retrieves message bundle for defined locale */
data class MessageBundleQuery(
  val id: String,
  val locale: Any
) : Query<MessageBundleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares $id as ID! and $locale as Locale!, so both values are written and
    // neither may be left out.
    MessageBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageBundleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      `de`.dradatec.miasanmia.article.type.Query.type).selections(MessageBundleQuerySelections.__root).build()

  data class Data(
    val messages: Messages?
  ) : Query.Data

  data class Messages(
    val locale: Any,
    val messages: List<Message>
  )

  /**
   * Each entry pairs a key, which is always present, with message text that may be null.
   */
  data class Message(
    val message: String?,
    @Deprecated(message = "use KeyValue instead")
    val key: String
  )

  companion object {
    const val OPERATION_ID: String =
        "132a949a56977cb03418b8f302e27030da0d932331bcf9a4e01d157f61fe1206"

    /** The minimized GraphQL document being sent to the server. */
    val OPERATION_DOCUMENT: String
      get() = """query MessageBundle(${'$'}id: ID!, ${'$'}locale: Locale!) { messages(id: ${'$'}id, locale: ${'$'}locale) { locale messages { message key } } }"""

    const val OPERATION_NAME: String = "MessageBundle"
  }
}
