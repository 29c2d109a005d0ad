/*
 * Converts the JSON response of SoccerPlayerQuery into its nested Kotlin classes and writes those
 * classes back out as JSON, using Apollo Kotlin's Adapter interface. Each nested object handles
 * one response type. Each fromJson loops over the object's keys with selectName and then builds
 * the class, while each toJson writes the same keys in the same order. Data reaches Soccerplayer,
 * and Soccerplayer hands each sub-object to its own adapter, wrapped by obj(), nullable() or
 * list(). HeadShot and PlayerShopLink read their object twice: once for __typename and once, after
 * a rewind, for a shared fragment.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.SoccerPlayerQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagesFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.LinkFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.adapter.SocialMediaPlatform_ResponseAdapter

public object SoccerPlayerQuery_ResponseAdapter {
  /**
   * Reads and writes one biography entry, in which both title and content are required strings.
   */
  public object Biography : Adapter<SoccerPlayerQuery.Biography> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.Biography {
      var title: String? = null
      var content: String? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys that
      // are not listed; once the object has no keys left it returns -1, which reaches else and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required key that is absent leaves its variable null, so !! throws here; for example,
      // {"title":"Early years"} with no "content" fails instead of producing a Biography.
      return SoccerPlayerQuery.Biography(
        title = title!!,
        content = content!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.Biography
    ) {
      // No beginObject or endObject call is made here, because the obj() wrapper that callers use
      // writes the braces around these fields.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * Each position in this list is the number matched in fromJson's when, so "title" is 0 and
     * "content" is 1; reordering the list without changing the branches would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "content")
  }

  public object Data : Adapter<SoccerPlayerQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.Data {
      // This stays null both when the response has no "soccerplayer" key and when the key holds
      // JSON null, because nullable() turns a null value into null.
      var soccerplayer: SoccerPlayerQuery.Soccerplayer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> soccerplayer =
              Soccerplayer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so a response with no player still gives a Data object whose
      // soccerplayer is null.
      return SoccerPlayerQuery.Data(
        soccerplayer = soccerplayer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.Data
    ) {
      writer.name("soccerplayer")
      Soccerplayer.obj().nullable().toJson(writer,
          customScalarAdapters, value.soccerplayer)
    }

    public val RESPONSE_NAMES: List<String> = listOf("soccerplayer")
  }

  /**
   * Combines the object's __typename with the fields of ImagesFragment, which are read from the
   * same JSON object.
   */
  public object HeadShot : Adapter<SoccerPlayerQuery.HeadShot> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.HeadShot {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename matches on this pass; every other key is skipped and read again after
          // the rewind below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      // Rewinding works only on a buffered reader, which Soccerplayer supplies by wrapping this
      // adapter with obj(true).
      val imagesFragment = ImagesFragmentImpl_ResponseAdapter.ImagesFragment.fromJson(reader,
          customScalarAdapters)

      return SoccerPlayerQuery.HeadShot(
        __typename = __typename!!,
        imagesFragment = imagesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields become siblings of
      // __typename in the same JSON object.
      ImagesFragmentImpl_ResponseAdapter.ImagesFragment.toJson(writer, customScalarAdapters,
          value.imagesFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object PersonalInfoHtml : Adapter<SoccerPlayerQuery.PersonalInfoHtml> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.PersonalInfoHtml {
      // The html string is required; a missing or null value makes the !! below throw.
      var html: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SoccerPlayerQuery.PersonalInfoHtml(
        html = html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.PersonalInfoHtml
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }

    public val RESPONSE_NAMES: List<String> = listOf("html")
  }

  public object Platform : Adapter<SoccerPlayerQuery.Platform> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.Platform {
      // The enum value is decoded by SocialMedia_Platform's own adapter from the imported type
      // package, so this method does not depend on how the enum maps its strings.
      var platformType: SocialMediaPlatform? = null
      var title: String? = null
      var url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> platformType = SocialMediaPlatform_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter returns the raw JSON value, such as a string, number or map, with no
          // parsing into a URL type.
          2 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; for example, a platform entry without "url" leaves url null
      // and throws at !!.
      return SoccerPlayerQuery.Platform(
        platformType = platformType!!,
        title = title!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.Platform
    ) {
      writer.name("platformType")
      SocialMediaPlatform_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.platformType)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    public val RESPONSE_NAMES: List<String> = listOf("platformType", "title", "url")
  }

  public object PlayerShopLink : Adapter<SoccerPlayerQuery.PlayerShopLink> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.PlayerShopLink {
      // As in HeadShot, only __typename is read on this first pass, and LinkFragment's keys are
      // skipped until the rewind.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      // This depends on Soccerplayer wrapping PlayerShopLink with obj(true), so that the reader
      // can return to the start of the object.
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)

      return SoccerPlayerQuery.PlayerShopLink(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.PlayerShopLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object Position : Adapter<SoccerPlayerQuery.Position> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.Position {
      // positionName is required; a Position object without it throws on the !! below.
      var positionName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SoccerPlayerQuery.Position(
        positionName = positionName!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.Position
    ) {
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }

    public val RESPONSE_NAMES: List<String> = listOf("positionName")
  }

  public object Soccerplayer : Adapter<SoccerPlayerQuery.Soccerplayer> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.Soccerplayer {
      // Every field starts as null. Only biography and name are forced non-null when the object is
      // built, so all the other keys may be missing or null.
      var biography: List<SoccerPlayerQuery.Biography>? = null
      var birthday: Any? = null
      var contractStarts: Any? = null
      var height: kotlin.Double? = null
      var name: String? = null
      var playerShopLink: SoccerPlayerQuery.PlayerShopLink? = null
      var weight: kotlin.Double? = null
      var shoeSize: kotlin.Double? = null
      var shootFeet: String? = null
      var starSign: String? = null
      var socialMedia: SoccerPlayerQuery.SocialMedia? = null
      var contractEnds: Any? = null
      var successesHtml: SoccerPlayerQuery.SuccessesHtml? = null
      var autographDownloadUrl: String? = null
      var shirtNumber: String? = null
      var headShot: SoccerPlayerQuery.HeadShot? = null
      var personalInfoHtml: SoccerPlayerQuery.PersonalInfoHtml? = null
      var videoPortrait: SoccerPlayerQuery.VideoPortrait? = null
      var position: SoccerPlayerQuery.Position? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value must be a JSON array, and each element is read as an object by Biography.
          0 -> biography =
              Biography.obj().list().fromJson(reader,
              customScalarAdapters)
          // Date-like values such as birthday are kept as raw JSON values of type Any, so their
          // format is whatever the server sends.
          1 -> birthday = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> contractStarts = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> height = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object in memory so that PlayerShopLink can rewind and read it
          // a second time for the fragment.
          5 -> playerShopLink =
              PlayerShopLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> shoeSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> shootFeet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> starSign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> socialMedia =
              SocialMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> contractEnds = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> successesHtml =
              SuccessesHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> autographDownloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The buffered wrapper is needed here for the same reason, because HeadShot rewinds to
          // read ImagesFragment.
          15 -> headShot =
              HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          16 -> personalInfoHtml =
              PersonalInfoHtml.obj().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> videoPortrait =
              VideoPortrait.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> position =
              Position.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If biography or name is missing, the !! throws and the whole player fails to parse; any
      // other missing key just leaves that property null.
      return SoccerPlayerQuery.Soccerplayer(
        biography = biography!!,
        birthday = birthday,
        contractStarts = contractStarts,
        height = height,
        name = name!!,
        playerShopLink = playerShopLink,
        weight = weight,
        shoeSize = shoeSize,
        shootFeet = shootFeet,
        starSign = starSign,
        socialMedia = socialMedia,
        contractEnds = contractEnds,
        successesHtml = successesHtml,
        autographDownloadUrl = autographDownloadUrl,
        shirtNumber = shirtNumber,
        headShot = headShot,
        personalInfoHtml = personalInfoHtml,
        videoPortrait = videoPortrait,
        position = position
      )
    }

    /**
     * Every property is written, even when it is null; the nullable adapters write JSON null
     * rather than leaving the key out, so output keeps all 19 keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.Soccerplayer
    ) {
      writer.name("biography")
      Biography.obj().list().toJson(writer,
          customScalarAdapters, value.biography)

      writer.name("birthday")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.birthday)

      writer.name("contractStarts")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.contractStarts)

      writer.name("height")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("playerShopLink")
      // The buffered obj(true) wrapper is also used when writing, so the same adapter setup serves
      // both directions.
      PlayerShopLink.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.playerShopLink)

      writer.name("weight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)

      writer.name("shoeSize")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.shoeSize)

      writer.name("shootFeet")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shootFeet)

      writer.name("starSign")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starSign)

      writer.name("socialMedia")
      SocialMedia.obj().nullable().toJson(writer,
          customScalarAdapters, value.socialMedia)

      writer.name("contractEnds")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.contractEnds)

      writer.name("successesHtml")
      SuccessesHtml.obj().nullable().toJson(writer,
          customScalarAdapters, value.successesHtml)

      writer.name("autographDownloadUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.autographDownloadUrl)

      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)

      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.headShot)

      writer.name("personalInfoHtml")
      PersonalInfoHtml.obj().nullable().toJson(writer,
          customScalarAdapters, value.personalInfoHtml)

      writer.name("videoPortrait")
      VideoPortrait.obj().nullable().toJson(writer,
          customScalarAdapters, value.videoPortrait)

      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters,
          value.position)
    }

    /**
     * The index of each key here must match its when branch in fromJson; for example, "headShot"
     * sits at position 15 and goes to branch 15. Adding a field means adding to this list, the
     * branches and toJson together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("biography", "birthday", "contractStarts",
        "height", "name", "playerShopLink", "weight", "shoeSize", "shootFeet", "starSign",
        "socialMedia", "contractEnds", "successesHtml", "autographDownloadUrl", "shirtNumber",
        "headShot", "personalInfoHtml", "videoPortrait", "position")
  }

  public object SocialMedia : Adapter<SoccerPlayerQuery.SocialMedia> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.SocialMedia {
      // The platforms list is required; a SocialMedia object without it throws on the !! below.
      var platforms: List<SoccerPlayerQuery.Platform>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object read by Platform, so one bad entry, such as one with
          // no url, fails the whole list.
          0 -> platforms =
              Platform.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SoccerPlayerQuery.SocialMedia(
        platforms = platforms!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.SocialMedia
    ) {
      writer.name("platforms")
      // The list is written in the same order it holds, and each element is wrapped in its own
      // object braces.
      Platform.obj().list().toJson(writer, customScalarAdapters,
          value.platforms)
    }

    public val RESPONSE_NAMES: List<String> = listOf("platforms")
  }

  public object SuccessesHtml : Adapter<SoccerPlayerQuery.SuccessesHtml> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.SuccessesHtml {
      // The same single-field pattern as PersonalInfoHtml: html is required and a null value
      // throws at the !! below.
      var html: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SoccerPlayerQuery.SuccessesHtml(
        html = html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.SuccessesHtml
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }

    public val RESPONSE_NAMES: List<String> = listOf("html")
  }

  public object VideoPortrait : Adapter<SoccerPlayerQuery.VideoPortrait> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerPlayerQuery.VideoPortrait {
      // kalturaId is the only field read; any other keys in the videoPortrait object are skipped
      // by selectName.
      var kalturaId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A videoPortrait object with no kalturaId throws here. If the whole videoPortrait value is
      // null, the nullable() wrapper in Soccerplayer returns null before this method runs.
      return SoccerPlayerQuery.VideoPortrait(
        kalturaId = kalturaId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerPlayerQuery.VideoPortrait
    ) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
    }

    public val RESPONSE_NAMES: List<String> = listOf("kalturaId")
  }
}
