/*
 * Converts the MessageResourceBundleQuery response between JSON and its data classes. Data holds
 * an optional Messages object, which holds a required list of Message entries, each with a
 * required key and an optional message text. Each fromJson walks the object's fields with
 * selectName against its RESPONSE_NAMES, so every when index must match that list's order. toJson
 * writes fields in the same order and never opens or closes the object itself.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MessageResourceBundleQuery

public object MessageResourceBundleQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Message : Adapter<MessageResourceBundleQuery.Message> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResourceBundleQuery.Message {
      // The !! below throws NullPointerException when key is missing from the response; message
      // may be absent or null.
      var key: String? = null
      var message: String? = null

      // Index 0 is "key" and 1 is "message"; any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessageResourceBundleQuery.Message(
        key = key!!,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageResourceBundleQuery.Message
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    public val RESPONSE_NAMES: List<String> = listOf("key", "message")
  }

  /**
   * @nodoc
   */
  public object Messages : Adapter<MessageResourceBundleQuery.Messages> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResourceBundleQuery.Messages {
      var messages: List<MessageResourceBundleQuery.Message>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself must not be null but may be empty, which yields an empty messages
          // list; obj() reads each entry in a single pass with no rewind.
          0 -> messages =
              Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a messages key, the !! throws NullPointerException.
      return MessageResourceBundleQuery.Messages(
        messages = messages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageResourceBundleQuery.Messages
    ) {
      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }

    public val RESPONSE_NAMES: List<String> = listOf("messages")
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<MessageResourceBundleQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageResourceBundleQuery.Data {
      var messages: MessageResourceBundleQuery.Messages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null for messages to a null Messages, so Data can exist without
          // a bundle.
          0 -> messages = Messages.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MessageResourceBundleQuery.Data(
        messages = messages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MessageResourceBundleQuery.Data
    ) {
      writer.name("messages")
      Messages.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }

    public val RESPONSE_NAMES: List<String> = listOf("messages")
  }
}
