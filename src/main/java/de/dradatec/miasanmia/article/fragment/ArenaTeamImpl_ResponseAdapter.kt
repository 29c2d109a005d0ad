/*
 * Converts ArenaTeam fragment values to and from JSON through Apollo's JsonReader and JsonWriter.
 * The ArenaTeam adapter reads five named fields in any order and hands the nested logo to the Logo
 * adapter through a buffered obj wrapper. Logo reads its __typename, rewinds, and passes the same
 * object to ImgImpl_ResponseAdapter.Img, so the image fields sit flat beside __typename rather
 * than under a key of their own. Writing mirrors this, with Img output going into the same object
 * as __typename. Neither adapter opens or closes JSON objects itself; those brackets come from the
 * obj wrapper or the caller.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ArenaTeamImpl_ResponseAdapter {
  public object ArenaTeam : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeam> {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * positions, so reordering the list must be mirrored there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "logo",
        "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaTeam {
      // Each field starts as null, so a key absent from the JSON is caught by the !! checks when
      // the result is built.
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo? = null
      var ownTeam: Boolean? = null
      // Keys may arrive in any order; any selectName result outside 0..4 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true asks obj to buffer the nested object, which Logo.fromJson relies on
          // because it rewinds the reader to read that object a second time.
          3 -> logo =
              Logo.obj(true).fromJson(reader, customScalarAdapters)

          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null field throws a NullPointerException from !! here; if a key appears
      // twice, the last value read wins.
      return de.dradatec.miasanmia.article.fragment.ArenaTeam(
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    /**
     * Only the fields are written, in the same order as RESPONSE_NAMES; the enclosing braces are
     * left to whatever wraps this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaTeam,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      // The same buffered wrapper as in reading puts Logo's flat output inside its own object
      // under the "logo" key.
      Logo.obj(true)
          .toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  public object Logo : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo> {
    /**
     * Only __typename is picked out on the first pass; the remaining keys are read by Img after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo {
      var __typename: String? = null
      // Any result other than 0 ends this first pass over the logo object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the same logo object, so that Img can read its own fields from it;
      // this needs the buffered reader that obj(true) supplies.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader,
              customScalarAdapters)

      // If the object lacked __typename, !! throws here even though Img has already parsed.
      return de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaTeam.Logo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so Img's fields land in the logo object next to
      // __typename, the flat layout that fromJson expects.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters,
          value.img)
    }
  }
}
