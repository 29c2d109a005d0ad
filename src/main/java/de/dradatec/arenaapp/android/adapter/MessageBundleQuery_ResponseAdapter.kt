/*
 * Converts the JSON response of MessageBundleQuery into nested Data, Messages and Message objects,
 * and writes them back out. Data holds an optional Messages object, which holds a locale and a
 * list of Message entries, each with a key and optional text. The adapters nest in that order
 * through obj(), list() and nullable(). Each fromJson loops on selectName over its RESPONSE_NAMES
 * and stores matched fields in local variables. The loop stops on any other result, and the object
 * is then built, throwing when a required field was never seen.
 */
package de.dradatec.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.arenaapp.android.MessageBundleQuery

/**
 * Response adapters for the message bundle query.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object MessageBundleQuery_ResponseAdapter {
  public object Data : Adapter<MessageBundleQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so the when branches in
     * fromJson must use the same indices.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "messages",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageBundleQuery.Data {
      var messages: MessageBundleQuery.Messages? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here yields Data with no message bundle.
          0 -> messages = Messages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, messages stays null and the result is the same as an explicit
      // null.
      return MessageBundleQuery.Data(
        messages = messages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageBundleQuery.Data,
    ) {
      writer.name("messages")
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<MessageBundleQuery.Message> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "key",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageBundleQuery.Message {
      var message: String? = null
      var key: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The message text may be null, but key uses the non-null StringAdapter.
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // key!! throws NullPointerException when the response carried no key, while a missing
      // message simply stays null.
      return MessageBundleQuery.Message(
        message = message,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageBundleQuery.Message,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object Messages : Adapter<MessageBundleQuery.Messages> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "locale",
      "messages",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageBundleQuery.Messages {
      // locale is read as Any, so its value type is whatever the JSON holds.
      var locale: Any? = null
      var messages: List<MessageBundleQuery.Message>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is parsed as a Message object, and an empty array gives an empty
          // list.
          1 -> messages = Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both locale and messages are required: a response missing either one throws
      // NullPointerException here.
      return MessageBundleQuery.Messages(
        locale = locale!!,
        messages = messages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageBundleQuery.Messages,
    ) {
      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("messages")
      // Fields are written in the same order as RESPONSE_NAMES, and the nested Message adapter
      // writes each entry of the list.
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
