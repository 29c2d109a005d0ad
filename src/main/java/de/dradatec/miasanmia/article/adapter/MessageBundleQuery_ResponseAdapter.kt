/*
 * Converts the JSON response of the MessageBundleQuery operation into its Kotlin result classes
 * and back, using three nested adapters. Data reads an optional "messages" object through
 * Messages, which reads a locale of any JSON type and a list of entries through Message. Each
 * fromJson keeps its fields in local variables while selectName matches known names, then builds
 * the result object. Each toJson writes the same names in a fixed order.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.MessageBundleQuery

// Response adapter for the operation "MessageBundleQuery".
object MessageBundleQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<MessageBundleQuery.Data> {
    /**
     * The position of each name is its selectName index, so reordering this list requires changing
     * the when branches to match.
     */
    val RESPONSE_NAMES = listOf("messages")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): MessageBundleQuery.Data {
      // Stays null when the field is absent, which gives a Data with messages = null rather than
      // an error.
      var _messages: MessageBundleQuery.Messages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object with the Messages adapter, and nullable() maps a JSON
          // null to a Kotlin null.
          0 -> _messages = Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessageBundleQuery.Data(
        messages = _messages
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: MessageBundleQuery.Data
    ) {
      writer.name("messages")
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Messages : com.apollographql.apollo3.api.Adapter<MessageBundleQuery.Messages> {
    /**
     * Index 0 is "locale" and index 1 is "messages", matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("locale", "messages")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): MessageBundleQuery.Messages {
      var _locale: Any? = null
      var _messages: List<MessageBundleQuery.Message>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps whatever JSON value arrives, such as a string, number, map or list,
          // untyped.
          0 -> _locale = com.apollographql.apollo3.api.AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _messages = Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException if either required field was missing from the
      // response.
      return MessageBundleQuery.Messages(
        locale = _locale!!,
        messages = _messages!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: MessageBundleQuery.Messages
    ) {
      writer.name("locale")
      com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Message : com.apollographql.apollo3.api.Adapter<MessageBundleQuery.Message> {
    val RESPONSE_NAMES = listOf("message", "key")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): MessageBundleQuery.Message {
      var _message: String? = null
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The message text may be JSON null, but the key uses StringAdapter and the !! below, so
          // a missing key fails the whole parse.
          0 -> _message = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessageBundleQuery.Message(
        message = _message,
        key = _key!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: MessageBundleQuery.Message
    ) {
      writer.name("message")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("key")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
