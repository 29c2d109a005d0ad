/*
 * Converts the teaser query's JSON response to TeaserQuery objects and back. Data reads the
 * optional teaser field and hands it to Teaser, which reads __typename, rewinds the reader and
 * lets the ArenaTeaser fragment adapter read the same object again.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.article.TeaserQuery
import de.dradatec.miasanmia.article.fragment.ArenaTeaserImpl_ResponseAdapter

public object TeaserQuery_ResponseAdapter {
  public object Teaser : Adapter<TeaserQuery.Teaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop reads __typename while selectName returns 0. If none is read, __typename!! throws
     * NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TeaserQuery.Teaser {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // After the rewind, the fragment sees the whole teaser object, including __typename.
      val arenaTeaser =
          ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return TeaserQuery.Teaser(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TeaserQuery.Teaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the object already opened by the obj(true) wrapper in Data,
      // straight after __typename.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters,
          value.arenaTeaser)
    }
  }

  public object Data : Adapter<TeaserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("teaser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TeaserQuery.Data {
      var teaser: TeaserQuery.Teaser? = null
      // obj(true) wraps Teaser so that its rewind call can work. A missing or null teaser key
      // leaves teaser null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        teaser = Teaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return TeaserQuery.Data(
        teaser = teaser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TeaserQuery.Data,
    ) {
      writer.name("teaser")
      // Writes JSON null when the teaser is absent.
      Teaser.obj(true).nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
  }
}
