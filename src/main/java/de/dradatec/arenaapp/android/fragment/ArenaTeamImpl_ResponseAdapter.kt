/*
 * Converts ArenaTeam data to and from JSON. The team adapter reads keys in any order into nullable
 * locals and then builds the object. Writing emits the five keys in a fixed order. The logo goes
 * through a buffered object wrapper, so the Logo adapter can read __typename, rewind and hand the
 * same JSON object to the Img adapter; the image fields therefore sit inside the logo object
 * rather than under a key of their own.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaTeamImpl_ResponseAdapter {
  object ArenaTeam : Adapter<de.dradatec.arenaapp.android.fragment.ArenaTeam> {
    val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo",
        "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaTeam {
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: de.dradatec.arenaapp.android.fragment.ArenaTeam.Logo? = null
      var ownTeam: Boolean? = null
      // The loop ends once selectName returns an index outside 0..4, for example at the end of the
      // object. A repeated key overwrites the value read before it.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered (true) so that the Logo adapter can rewind within the logo object.
          3 -> logo = Logo.obj(
              true).fromJson(reader, customScalarAdapters)
          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws NullPointerException if its key was never read.
      return de.dradatec.arenaapp.android.fragment.ArenaTeam(
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ArenaTeam
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)

      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)

      writer.name("logo")
      // Uses the same wrapper as reading, which opens and closes the logo object around the Logo
      // adapter's output.
      Logo.obj(true).toJson(writer,
          customScalarAdapters, value.logo)

      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  object Logo : Adapter<de.dradatec.arenaapp.android.fragment.ArenaTeam.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.arenaapp.android.fragment.ArenaTeam.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the logo object so the Img adapter reads every key from the
      // beginning, not only those left after __typename.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.arenaapp.android.fragment.ArenaTeam.Logo(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.arenaapp.android.fragment.ArenaTeam.Logo
    ) {
      // No beginObject here, because the enclosing obj wrapper opens the object; Img's keys are
      // then written into that same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }
}
