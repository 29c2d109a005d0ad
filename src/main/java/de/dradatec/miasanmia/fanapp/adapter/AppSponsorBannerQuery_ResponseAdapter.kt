package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.miasanmia.fanapp.AppSponsorBannerQuery
import de.dradatec.miasanmia.fanapp.fragment.LinkFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.OriginalFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter

object AppSponsorBannerQuery_ResponseAdapter {
  /**
   * @generated from AppSponsorBannerQuery.Data
   */
  object Data : Adapter<AppSponsorBannerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("article")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Data {
      var _article: AppSponsorBannerQuery.Article? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _article = Article.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppSponsorBannerQuery.Data(
        article = _article
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Data) {
      writer.name("article")
      Article.obj().nullable().toJson(writer, customScalarAdapters, value.article)
    }
  }

  /**
   * @generated from AppSponsorBannerQuery.Article
   */
  object Article : Adapter<AppSponsorBannerQuery.Article> {
    val RESPONSE_NAMES: List<String> = listOf("contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Article {
      var _contentBlocks: List<AppSponsorBannerQuery.ContentBlock>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppSponsorBannerQuery.Article(
        contentBlocks = _contentBlocks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Article) {
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * @generated from AppSponsorBannerQuery.ContentBlock
   */
  object ContentBlock : Adapter<AppSponsorBannerQuery.ContentBlock> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.ContentBlock {
      var _onAppSponsorBanner: AppSponsorBannerQuery.OnAppSponsorBanner? = null

      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      if (possibleTypes("AppSponsorBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onAppSponsorBanner = OnAppSponsorBanner.fromJson(reader, customScalarAdapters)
      }

      return AppSponsorBannerQuery.ContentBlock(
        __typename = __typename,
        onAppSponsorBanner = _onAppSponsorBanner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onAppSponsorBanner!=null)
      OnAppSponsorBanner.toJson(writer, customScalarAdapters, value.onAppSponsorBanner)
    }
  }

  /**
   * @generated from AppSponsorBannerQuery.Banner
   */
  object Banner : Adapter<AppSponsorBannerQuery.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "adMarker", "sponsorName", "link", "imageLarge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Banner {
      var _id: String? = null
      var _name: String? = null
      var _title: String? = null
      var _adMarker: AdMarker? = null
      var _sponsorName: String? = null
      var _link: AppSponsorBannerQuery.Link? = null
      var _imageLarge: AppSponsorBannerQuery.ImageLarge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppSponsorBannerQuery.Banner(
        id = _id!!,
        name = _name!!,
        title = _title,
        adMarker = _adMarker,
        sponsorName = _sponsorName,
        link = _link,
        imageLarge = _imageLarge!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Banner) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
    }
  }

  /**
   * @generated from AppSponsorBannerQuery.OnAppSponsorBanner
   */
  object OnAppSponsorBanner : Adapter<AppSponsorBannerQuery.OnAppSponsorBanner> {
    val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.OnAppSponsorBanner {
      var _banner: AppSponsorBannerQuery.Banner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _banner = Banner.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppSponsorBannerQuery.OnAppSponsorBanner(
        banner = _banner!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.OnAppSponsorBanner) {
      writer.name("banner")
      Banner.obj().toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * @generated from AppSponsorBannerQuery.Link
   */
  object Link : Adapter<AppSponsorBannerQuery.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)

      return AppSponsorBannerQuery.Link(
        __typename = __typename!!,
        linkFragment = _linkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }

  /**
   * @generated from AppSponsorBannerQuery.ImageLarge
   */
  object ImageLarge : Adapter<AppSponsorBannerQuery.ImageLarge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppSponsorBannerQuery.ImageLarge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _originalFragment = OriginalFragmentImpl_ResponseAdapter.OriginalFragment.fromJson(reader, customScalarAdapters)

      return AppSponsorBannerQuery.ImageLarge(
        __typename = __typename!!,
        originalFragment = _originalFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppSponsorBannerQuery.ImageLarge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OriginalFragmentImpl_ResponseAdapter.OriginalFragment.toJson(writer, customScalarAdapters, value.originalFragment)
    }
  }
}
