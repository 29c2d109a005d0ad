/*
 * Converts between JSON and the ArenaTeam fragment objects. The ArenaTeam adapter reads five
 * fields in any order, hands the nested logo object to the Logo adapter, and writes the fields
 * back in a fixed order. Logo reads only its typename, rewinds, then lets the Img adapter read the
 * same object again. Logo and Img therefore share one flat JSON object rather than nesting.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArenaTeamImpl_ResponseAdapter {
  object ArenaTeam : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeam> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on
     * these exact indices; for example, "logo" maps to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeam {
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo? = null
      var ownTeam: Boolean? = null
      // Fields may arrive in any order, and any selectName result outside 0..4 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Logo as a buffered object adapter, which is what lets Logo rewind the
          // reader inside the logo object.
          3 -> logo = Logo.obj(
              true).fromJson(reader, customScalarAdapters)
          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: a field missing from the JSON stays null and its !! throws a
      // NullPointerException, so a response without ownTeam fails here.
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeam(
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
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeam
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      // The obj(true) wrapper writes the opening and closing of the nested logo object around
      // Logo's own fields.
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  object Logo : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo> {
    /**
     * Only __typename is matched by name; the remaining logo fields are left to the Img adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the logo object, so the Img adapter sees all
      // of its keys, including those passed over above.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeam.Logo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so Img's fields go straight into the same logo object beside
      // __typename, mirroring the flat read in fromJson.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }
}
