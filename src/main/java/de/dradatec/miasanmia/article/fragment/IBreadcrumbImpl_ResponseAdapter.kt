/*
 * Converts IBreadcrumb fragment data to and from JSON and hands the nested link object to the Link
 * adapter, which passes its fields on to the ILink fragment adapter. Reading the link takes two
 * passes over one object: Link first picks out __typename, then rewinds so that ILink can read the
 * same fields. Writing mirrors this by emitting __typename and then the ILink fields into one flat
 * object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IBreadcrumbImpl_ResponseAdapter {
  object IBreadcrumb : Adapter<de.dradatec.miasanmia.article.fragment.IBreadcrumb> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.IBreadcrumb {
      var title: String? = null
      var link: de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Link so that the link object is opened and closed around it and read
          // in buffered form. The buffering is what allows the rewind inside Link.fromJson.
          1 -> link = Link.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.IBreadcrumb(
        title = title!!,
        link = link!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.IBreadcrumb
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("link")
      Link.obj(true)
          .toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Link : Adapter<de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the ILink fragment fields
      reader.rewind()
      val ILink = ILinkImpl_ResponseAdapter.ILink.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the link object had no __typename field.
      return de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link(
        __typename = __typename!!,
        iLink = ILink
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: de.dradatec.miasanmia.article.fragment.IBreadcrumb.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so ILink's fields land beside __typename in the link object
      // that obj(true) opened in IBreadcrumb.toJson.
      ILinkImpl_ResponseAdapter.ILink.toJson(writer, customScalarAdapters, value.iLink)
    }
  }
}
