/*
 * Converts the JSON of a mobile ticket fragment to and from Kotlin objects using Apollo adapters,
 * with one singleton adapter for each nested object type. Reading starts in
 * MobileTicketFields.fromJson, which hands each recognised field name to a scalar, enum or nested
 * adapter. Nested objects pass through obj() wrappers, which open and close the JSON object around
 * the child adapter's read loop. The match team objects are buffered with obj(true), so their
 * adapters can rewind and pass the same object to the team fragment adapter. Writing follows the
 * same path in toJson, emitting every field name in a fixed order and a JSON null for each absent
 * optional value.
 */
package de.dradatec.miasanmia.wallet.fragment


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.type.adapter.MobileOrderPCCharacteristic_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketAction_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketClassification_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketCompetition_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketState_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MobileTicketingBlockType_ResponseAdapter

/**
 * The adapters here keep no state; only the reader or writer passed down the call chain is shared.
 * The numbered adapters (Season1, Seat1, Price1, Receiver1, Match1, HomeTeam1, AwayTeam1) read the
 * same JSON shapes as their unnumbered counterparts but build the separate nested types that
 * Ticket uses, so changing one of a pair leaves the other as it was.
 */
object MobileTicketFieldsImpl_ResponseAdapter {

  /**
   * Reads and writes the top-level ticket object without calling beginObject or endObject itself,
   * so the caller must already have the reader or writer positioned inside that object.
   */
  object MobileTicketFields : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields> {
    /**
     * A name's position in this list is the index selectName returns, and each when branch in
     * fromJson is keyed by that position. For example, sourceId sits at index 3, lands in branch 3
     * and is read with IntAdapter. Inserting or reordering a name without renumbering the branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("ticketId", "ticketIdExternal", "serialNumber", "sourceId", "type", "classification", "name", "sponsorLogoUrl", "backgroundLogoUrl", "accreditationData", "owner", "season", "seat", "price", "receiver", "states", "actions", "match", "tickets", "competitions")

    /**
     * Accepts the fields in whatever order the JSON supplies them, keeps each in a local holder,
     * and builds the result only once no listed name is left in the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields {
      // Every holder starts as null, so a field the JSON never supplies stays null; for the
      // required fields that null is turned into a failure by the !! in the constructor call
      // below.
      var _ticketId: Int? = null
      var _ticketIdExternal: String? = null
      var _serialNumber: String? = null
      var _sourceId: Int? = null
      var _type: MobileTicketType? = null
      var _classification: MobileTicketClassification? = null
      var _name: String? = null
      var _sponsorLogoUrl: String? = null
      var _backgroundLogoUrl: String? = null
      var _accreditationData: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData? = null
      var _owner: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner? = null
      var _season: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season? = null
      var _seat: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat? = null
      var _price: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price? = null
      var _receiver: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver? = null
      var _states: List<MobileTicketState?>? = null
      var _actions: List<MobileTicketAction?>? = null
      var _match: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match? = null
      var _tickets: List<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket?>? = null
      var _competitions: List<MobileTicketCompetition?>? = null
      // Repeats until selectName returns an index with no branch, which ends the loop once no
      // listed name remains in the current object. A name that appears twice is read twice, and
      // the later value overwrites the earlier one.
      while (true) {
        // The returned index picks the branch, so the adapter chosen for a value depends only on
        // the name's position in RESPONSE_NAMES.
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // IntAdapter is not nullable, so a JSON null for ticketId fails while it is being read,
          // whereas a ticketId missing altogether only fails later at the !! in the constructor
          // call.
          0 -> _ticketId = IntAdapter.fromJson(reader, customScalarAdapters) 
          // The nullable string adapter accepts either a string or JSON null and gives null for
          // the latter, so an absent or null ticketIdExternal both end as null.
          1 -> _ticketIdExternal = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // Same rule as ticketId: sourceId is read with the non-null IntAdapter and must be a
          // number.
          3 -> _sourceId = IntAdapter.fromJson(reader, customScalarAdapters) 
          // type has no nullable() wrapper, so like ticketId and sourceId it must be present and
          // non-null for the read to succeed.
          4 -> _type = MobileTicketType_ResponseAdapter.fromJson(reader, customScalarAdapters) 
          // nullable() checks for a JSON null before delegating, so the enum adapter only ever
          // sees a real value; a null classification simply leaves the field null.
          5 -> _classification = MobileTicketClassification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          6 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          7 -> _sponsorLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          8 -> _backgroundLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // obj() opens the nested JSON object, runs AccreditationData.fromJson inside it and
          // closes it afterwards. The outer nullable() turns a JSON null into a null field without
          // entering any object.
          9 -> _accreditationData = AccreditationData.obj().nullable().fromJson(reader, customScalarAdapters) 
          // Owner, season, seat, price and receiver all follow the same obj().nullable() pattern,
          // each with its own adapter below.
          10 -> _owner = Owner.obj().nullable().fromJson(reader, customScalarAdapters) 
          11 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters) 
          12 -> _seat = Seat.obj().nullable().fromJson(reader, customScalarAdapters) 
          13 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters) 
          14 -> _receiver = Receiver.obj().nullable().fromJson(reader, customScalarAdapters) 
          // Wrapper order gives the type from the inside out: nullable enum items, inside a list,
          // inside a nullable field. An array holding a null and one state yields a two-element
          // list whose first item is null, while a JSON null for the whole field leaves _states
          // null.
          15 -> _states = MobileTicketState_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          16 -> _actions = MobileTicketAction_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          // match is read by the Match adapter, which buffers its team objects; see the obj(true)
          // calls there.
          17 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters) 
          // Each array element is a JSON object read by Ticket through obj(), so tickets holds a
          // second, narrower ticket shape nested within this one.
          18 -> _tickets = Ticket.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          // Competitions use the same nullable list of nullable enum items as states and actions.
          19 -> _competitions = MobileTicketCompetition_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // The three !! assertions throw a NullPointerException if ticketId, sourceId or type never
      // appeared in the JSON. Every other field may stay null and is passed through as read.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields(
        ticketId = _ticketId!!,
        ticketIdExternal = _ticketIdExternal,
        serialNumber = _serialNumber,
        sourceId = _sourceId!!,
        type = _type!!,
        classification = _classification,
        name = _name,
        sponsorLogoUrl = _sponsorLogoUrl,
        backgroundLogoUrl = _backgroundLogoUrl,
        accreditationData = _accreditationData,
        owner = _owner,
        season = _season,
        seat = _seat,
        price = _price,
        receiver = _receiver,
        states = _states,
        actions = _actions,
        match = _match,
        tickets = _tickets,
        competitions = _competitions
      )
    }

    /**
     * Writes all twenty fields in the order of RESPONSE_NAMES, nulls included, so the output
     * always carries every key, whichever values were absent on reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
    ) {
      // Each name call is followed by exactly one value write before the next name, which is the
      // pairing a JSON writer expects inside an object.
      writer.name("ticketId")
      // Non-null ticketId, sourceId and type are written with their plain adapters, matching the
      // non-null types they were read with.
      IntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("ticketIdExternal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketIdExternal)
      writer.name("serialNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
      writer.name("sourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("type")
      MobileTicketType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("classification")
      // The nullable() wrapper writes a JSON null when classification is null and otherwise
      // delegates to the enum adapter.
      MobileTicketClassification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.classification)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogoUrl)
      writer.name("backgroundLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundLogoUrl)
      writer.name("accreditationData")
      // obj() brackets the nested write with beginObject and endObject, while nullable() writes a
      // JSON null in place of the object when accreditationData is absent.
      AccreditationData.obj().nullable().toJson(writer, customScalarAdapters, value.accreditationData)
      writer.name("owner")
      Owner.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
      writer.name("season")
      Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("seat")
      Seat.obj().nullable().toJson(writer, customScalarAdapters, value.seat)
      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("receiver")
      Receiver.obj().nullable().toJson(writer, customScalarAdapters, value.receiver)
      writer.name("states")
      // Mirrors the read chain, so the states array is written with any null items kept in their
      // positions.
      MobileTicketState_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.states)
      writer.name("actions")
      MobileTicketAction_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.actions)
      writer.name("match")
      // Match writes its teams through obj(true), the same buffered wrapper used when reading
      // them.
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("tickets")
      // Each ticket in the list is written as its own object by Ticket.toJson, or as null for a
      // null entry.
      Ticket.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tickets)
      writer.name("competitions")
      MobileTicketCompetition_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.competitions)
    }
  }

  /**
   * Reads the wrapper object that holds only the list of security options; the object itself may
   * carry no other listed field.
   */
  object AccreditationData : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData> {
    /**
     * With a single name, only index 0 has a branch, and anything else ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("securityOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData {
      var _securityOptions: List<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption?>? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // A null list and a list containing null entries are both kept exactly as read, each
          // non-null entry being one SecurityOption object.
          0 -> _securityOptions = SecurityOption.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // No field here is required, so an empty object yields an AccreditationData with a null
      // list.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData(
        securityOptions = _securityOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AccreditationData
    ) {
      writer.name("securityOptions")
      // Writes the list with the same wrapper chain it was read with, so null entries stay null in
      // the array.
      SecurityOption.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.securityOptions)
    }
  }

  /**
   * Reads one security option, whose id and name are both optional; a missing id leaves null
   * rather than failing.
   */
  object SecurityOption : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption {
      var _id: Int? = null
      var _name: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // NullableIntAdapter takes JSON null, unlike the IntAdapter used for ticketId, so a null
          // id here is accepted.
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Both values pass through unchanged, null or not.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption(
        id = _id,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.SecurityOption
    ) {
      // Writes id then name; null values are written as JSON null rather than left out.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the owner's first and last names, each optional, so an owner object with neither key
   * still produces an Owner with two nulls.
   */
  object Owner : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner> {
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner {
      var _firstName: String? = null
      var _lastName: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // No assertions are needed here, since neither name is required.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner(
        firstName = _firstName,
        lastName = _lastName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Owner
    ) {
      // Writes both names, null ones as JSON null.
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  /**
   * Reads a season whose id, logo URL and name are optional, while timeFrom and timeTo are
   * required values with no fixed JSON type.
   */
  object Season : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season> {
    /**
     * Index order here matches the branch numbers 0 to 4 below; timeFrom is index 3 and timeTo
     * index 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("seasonId", "logoUrl", "name", "timeFrom", "timeTo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season {
      var _seasonId: Int? = null
      var _logoUrl: String? = null
      var _name: String? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _seasonId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // AnyAdapter reads whatever JSON value is present as a plain Kotlin value, such as a
          // string, a number, a map or a list, so code using timeFrom has to check its runtime
          // type.
          3 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A season without timeFrom or timeTo fails here at the !!, even though every other season
      // field may be null.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season(
        seasonId = _seasonId,
        logoUrl = _logoUrl,
        name = _name,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season
    ) {
      // Writes the five season fields in list order.
      writer.name("seasonId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonId)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("timeFrom")
      // AnyAdapter writes the stored value back in the JSON form that matches its runtime type.
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    }
  }

  /**
   * Reads seat position details; all seven strings and the block type are optional, so any subset
   * of keys is accepted.
   */
  object Seat : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat> {
    /**
     * Eight names map to branches 0 to 7; blockType at index 7 is the only one not read as a
     * string.
     */
    val RESPONSE_NAMES: List<String> = listOf("block", "row", "number", "vipInfo", "core",
        "sector", "blockCategory", "blockType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat {
      var _block: String? = null
      var _row: String? = null
      var _number: String? = null
      var _vipInfo: String? = null
      var _core: String? = null
      var _sector: String? = null
      var _blockCategory: String? = null
      var _blockType: MobileTicketingBlockType? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _block = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _row = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _vipInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _core = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          5 -> _sector = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          6 -> _blockCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // blockType is an enum read through its own adapter and wrapped in nullable() like the
          // other optional enums in this file.
          7 -> _blockType = MobileTicketingBlockType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Every seat field is passed through as read, with no required field.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat(
        block = _block,
        row = _row,
        number = _number,
        vipInfo = _vipInfo,
        core = _core,
        sector = _sector,
        blockCategory = _blockCategory,
        blockType = _blockType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat
    ) {
      // Writes all eight seat fields in list order, nulls included.
      writer.name("block")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.block)
      writer.name("row")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.row)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("vipInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vipInfo)
      writer.name("core")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.core)
      writer.name("sector")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sector)
      writer.name("blockCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockCategory)
      writer.name("blockType")
      // The nullable() wrapper writes JSON null for a missing block type and otherwise uses the
      // enum adapter.
      MobileTicketingBlockType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.blockType)
    }
  }

  /**
   * Reads price details: two optional strings and an optional enum for the category
   * characteristic.
   */
  object Price : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price> {
    val RESPONSE_NAMES: List<String> = listOf("category", "level", "categoryCharacteristic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price {
      var _category: String? = null
      var _level: String? = null
      var _categoryCharacteristic: MobileOrderPCCharacteristic? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // The characteristic enum is read only when the value is not JSON null; otherwise the
          // field stays null.
          2 -> _categoryCharacteristic = MobileOrderPCCharacteristic_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // No field of a price is required, so an empty price object is valid.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price(
        category = _category,
        level = _level,
        categoryCharacteristic = _categoryCharacteristic
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price
    ) {
      // Writes category, level and categoryCharacteristic in list order.
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("categoryCharacteristic")
      MobileOrderPCCharacteristic_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryCharacteristic)
    }
  }

  /**
   * Reads the receiver's name, mail and mailInvitation, each an optional string.
   */
  object Receiver : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver> {
    val RESPONSE_NAMES: List<String> = listOf("name", "mail", "mailInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver {
      var _name: String? = null
      var _mail: String? = null
      var _mailInvitation: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _mail = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _mailInvitation = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // All three values pass through unchanged, null or not.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver(
        name = _name,
        mail = _mail,
        mailInvitation = _mailInvitation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver
    ) {
      // Writes the three receiver fields, null ones as JSON null.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("mail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mail)
      writer.name("mailInvitation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mailInvitation)
    }
  }

  /**
   * Reads the same five fields as Season, with the same required timeFrom and timeTo, but builds
   * the Season1 type that Ticket uses.
   */
  object Season1 : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season1> {
    val RESPONSE_NAMES: List<String> = listOf("seasonId", "logoUrl", "name", "timeFrom", "timeTo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season1 {
      var _seasonId: Int? = null
      var _logoUrl: String? = null
      var _name: String? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _seasonId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // As in Season, a missing timeFrom or timeTo throws at the !!.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season1(
        seasonId = _seasonId,
        logoUrl = _logoUrl,
        name = _name,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season1
    ) {
      // Writes the same keys in the same order as Season.toJson.
      writer.name("seasonId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonId)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("timeFrom")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
    }
  }

  /**
   * Reads the same eight seat fields as Seat, every one optional, into the Seat1 type used by
   * Ticket.
   */
  object Seat1 : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat1> {
    val RESPONSE_NAMES: List<String> = listOf("block", "row", "number", "vipInfo", "core",
        "sector", "blockCategory", "blockType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat1 {
      var _block: String? = null
      var _row: String? = null
      var _number: String? = null
      var _vipInfo: String? = null
      var _core: String? = null
      var _sector: String? = null
      var _blockCategory: String? = null
      var _blockType: MobileTicketingBlockType? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _block = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _row = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _vipInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _core = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          5 -> _sector = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          6 -> _blockCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          7 -> _blockType = MobileTicketingBlockType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Passes every value through as read, exactly as Seat does.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat1(
        block = _block,
        row = _row,
        number = _number,
        vipInfo = _vipInfo,
        core = _core,
        sector = _sector,
        blockCategory = _blockCategory,
        blockType = _blockType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat1
    ) {
      // Writes all eight fields in list order, as Seat.toJson does.
      writer.name("block")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.block)
      writer.name("row")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.row)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("vipInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vipInfo)
      writer.name("core")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.core)
      writer.name("sector")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sector)
      writer.name("blockCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockCategory)
      writer.name("blockType")
      MobileTicketingBlockType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.blockType)
    }
  }

  /**
   * Reads the same three optional price fields as Price into the Price1 type used by Ticket.
   */
  object Price1 : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price1> {
    val RESPONSE_NAMES: List<String> = listOf("category", "level", "categoryCharacteristic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price1 {
      var _category: String? = null
      var _level: String? = null
      var _categoryCharacteristic: MobileOrderPCCharacteristic? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _categoryCharacteristic = MobileOrderPCCharacteristic_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // No field is required, so an empty object yields a Price1 with three nulls.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price1(
        category = _category,
        level = _level,
        categoryCharacteristic = _categoryCharacteristic
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price1
    ) {
      // Writes category, level and categoryCharacteristic in list order.
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("categoryCharacteristic")
      MobileOrderPCCharacteristic_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.categoryCharacteristic)
    }
  }

  /**
   * Reads the same three optional receiver strings as Receiver into the Receiver1 type used by
   * Ticket.
   */
  object Receiver1 : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "mail", "mailInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver1 {
      var _name: String? = null
      var _mail: String? = null
      var _mailInvitation: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _mail = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _mailInvitation = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // All three values pass through unchanged.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver1(
        name = _name,
        mail = _mail,
        mailInvitation = _mailInvitation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver1
    ) {
      // Writes the three receiver fields, nulls included.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("mail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mail)
      writer.name("mailInvitation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mailInvitation)
    }
  }

  /**
   * Reads match details: optional ids and event name, required timeFrom and timeTo of any JSON
   * type, and optional home and away team objects that are buffered so they can be read twice.
   */
  object Match : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match> {
    /**
     * Seven names map to branches 0 to 6; homeTeam and awayTeam at indices 5 and 6 are the only
     * nested objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("eventId", "matchId", "timeFrom", "timeTo",
        "event", "homeTeam", "awayTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match {
      var _eventId: String? = null
      var _matchId: Int? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      var _event: String? = null
      var _homeTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam? = null
      var _awayTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _matchId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          // timeFrom and timeTo use AnyAdapter as in Season, so their Kotlin type depends on the
          // JSON value.
          2 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _event = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // obj(true) buffers the whole team object before HomeTeam.fromJson runs, and that buffer
          // is what lets HomeTeam rewind and read the object a second time. With plain obj() the
          // object would be read straight from the stream, leaving rewind no buffered copy to
          // return to.
          5 -> _homeTeam = HomeTeam.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          6 -> _awayTeam = AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A match missing timeFrom or timeTo throws at the !!, while both teams and all other fields
      // may be null.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match(
        eventId = _eventId,
        matchId = _matchId,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!,
        event = _event,
        homeTeam = _homeTeam,
        awayTeam = _awayTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match
    ) {
      // Writes the seven match fields in list order.
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("matchId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchId)
      writer.name("timeFrom")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
      writer.name("event")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
      writer.name("homeTeam")
      // Writing uses the same buffered wrapper, so the team's __typename and its fragment fields
      // end up inside one JSON object.
      HomeTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
    }
  }

  /**
   * Reads a team object in two passes: first only its __typename, then, after rewinding, the team
   * fragment's own fields through the MobileTicketTeam adapter.
   */
  object HomeTeam : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam> {
    /**
     * Only __typename is listed, so the first pass picks out that one field and ends when no
     * listed name remains.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam {
      var __typename: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // StringAdapter is not nullable, so a JSON null typename fails here, and a missing one
          // fails at the !! below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the team fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads from the start of the same buffered object,
      // independently of what the first pass consumed.
      val mobileTicketTeam =
          MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      // The result pairs the typename from the first pass with the fragment object from the
      // second.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam(
        __typename = __typename!!,
        mobileTicketTeam = mobileTicketTeam
      )
    }

    /**
     * Writes __typename, then lets the team fragment adapter add its fields to the same open
     * object, which Match opened through obj(true).
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters,
          value.mobileTicketTeam)
    }
  }

  /**
   * Reads the away team with the same two-pass method as HomeTeam: typename first, then a rewind
   * and the team fragment read.
   */
  object AwayTeam : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam {
      var __typename: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // A null or missing __typename fails the read, just as it does for the home team.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the team fragment fields
      reader.rewind()
      // Reads the fragment fields from the start of the buffered away team object.
      val mobileTicketTeam =
          MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      // The typename assertion throws if the first pass never found __typename.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam(
        __typename = __typename!!,
        mobileTicketTeam = mobileTicketTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam
    ) {
      // Writes __typename and then the fragment fields into the object that Match opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters,
          value.mobileTicketTeam)
    }
  }

  /**
   * Reads one entry of the outer tickets list. It has the same required ticketId, sourceId and
   * type, but lacks ticketIdExternal, backgroundLogoUrl, accreditationData, owner, tickets and
   * competitions, and uses the numbered nested adapters.
   */
  object Ticket : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket> {
    /**
     * Indices differ from the outer list: sourceId is at 2 here rather than 3, so branch numbers
     * cannot be copied between this adapter and MobileTicketFields.
     */
    val RESPONSE_NAMES: List<String> = listOf("ticketId", "serialNumber", "sourceId", "type",
        "classification", "name", "sponsorLogoUrl", "season", "seat", "price", "receiver", "states",
        "actions", "match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket {
      var _ticketId: Int? = null
      var _serialNumber: String? = null
      var _sourceId: Int? = null
      var _type: MobileTicketType? = null
      var _classification: MobileTicketClassification? = null
      var _name: String? = null
      var _sponsorLogoUrl: String? = null
      var _season: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Season1? = null
      var _seat: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Seat1? = null
      var _price: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Price1? = null
      var _receiver: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Receiver1? = null
      var _states: List<MobileTicketState?>? = null
      var _actions: List<MobileTicketAction?>? = null
      var _match: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match1? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // ticketId and sourceId use the non-null IntAdapter, so a JSON null for either fails
          // while reading.
          0 -> _ticketId = IntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _sourceId = IntAdapter.fromJson(reader, customScalarAdapters) 
          // type has no nullable() wrapper, so it must be present and non-null, as in the outer
          // ticket.
          3 -> _type = MobileTicketType_ResponseAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _classification = MobileTicketClassification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          5 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          6 -> _sponsorLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // Nested objects go through the numbered adapters, producing the Ticket-specific types
          // rather than Season, Seat, Price or Receiver.
          7 -> _season = Season1.obj().nullable().fromJson(reader, customScalarAdapters) 
          8 -> _seat = Seat1.obj().nullable().fromJson(reader, customScalarAdapters) 
          9 -> _price = Price1.obj().nullable().fromJson(reader, customScalarAdapters) 
          10 -> _receiver = Receiver1.obj().nullable().fromJson(reader, customScalarAdapters) 
          // Same nullable list of nullable enums as the outer ticket: a null item stays in place,
          // and a JSON null leaves the list null.
          11 -> _states = MobileTicketState_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          12 -> _actions = MobileTicketAction_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          // Match1 buffers its teams exactly as Match does, so the nested teams also get read in
          // two passes.
          13 -> _match = Match1.obj().nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A missing ticketId, sourceId or type throws at the !!, as in the outer adapter; the other
      // eleven fields may be null.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket(
        ticketId = _ticketId!!,
        serialNumber = _serialNumber,
        sourceId = _sourceId!!,
        type = _type!!,
        classification = _classification,
        name = _name,
        sponsorLogoUrl = _sponsorLogoUrl,
        season = _season,
        seat = _seat,
        price = _price,
        receiver = _receiver,
        states = _states,
        actions = _actions,
        match = _match
      )
    }

    /**
     * Writes the fourteen ticket fields in list order, nulls included, using the numbered adapters
     * for the nested objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Ticket
    ) {
      writer.name("ticketId")
      // Required numbers and the type enum are written with their plain, non-null adapters.
      IntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("serialNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
      writer.name("sourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("type")
      MobileTicketType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("classification")
      MobileTicketClassification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.classification)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogoUrl)
      writer.name("season")
      // Each nested object is bracketed by obj() and written as JSON null when absent.
      Season1.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("seat")
      Seat1.obj().nullable().toJson(writer, customScalarAdapters, value.seat)
      writer.name("price")
      Price1.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("receiver")
      Receiver1.obj().nullable().toJson(writer, customScalarAdapters, value.receiver)
      writer.name("states")
      MobileTicketState_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.states)
      writer.name("actions")
      MobileTicketAction_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.actions)
      writer.name("match")
      Match1.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * Reads a nested ticket's home team in two passes, exactly like HomeTeam, but builds the
   * HomeTeam1 type used by Match1.
   */
  object HomeTeam1 : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam1 {
      var __typename: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // A null or missing __typename fails the read, here directly or at the !! below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the team fragment fields
      reader.rewind()
      // The rewind above only works because Match1 reads this object through obj(true), which
      // buffers it first.
      val mobileTicketTeam =
          MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      // Combines the typename with the fragment object read in the second pass.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam1(
        __typename = __typename!!,
        mobileTicketTeam = mobileTicketTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam1
    ) {
      // Writes __typename, then the fragment fields into the object opened by Match1's buffered
      // wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters,
          value.mobileTicketTeam)
    }
  }

  /**
   * Reads a nested ticket's away team with the same two-pass method, building the AwayTeam1 type.
   */
  object AwayTeam1 : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam1 {
      var __typename: String? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          // The non-null StringAdapter rejects a JSON null typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Read the same object again for the team fragment fields
      reader.rewind()
      // Reads the fragment fields from the start of the buffered object after the rewind.
      val mobileTicketTeam =
          MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.fromJson(reader, customScalarAdapters)
      // The !! throws if no __typename was found in the first pass.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam1(
        __typename = __typename!!,
        mobileTicketTeam = mobileTicketTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam1
    ) {
      // Writes __typename and then the team fragment fields into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MobileTicketTeamImpl_ResponseAdapter.MobileTicketTeam.toJson(writer, customScalarAdapters,
          value.mobileTicketTeam)
    }
  }

  /**
   * Reads the same seven match fields as Match, with required timeFrom and timeTo, into the Match1
   * type that Ticket uses, buffering its teams for HomeTeam1 and AwayTeam1.
   */
  object Match1 : Adapter<de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match1> {
    val RESPONSE_NAMES: List<String> = listOf("eventId", "matchId", "timeFrom", "timeTo",
        "event", "homeTeam", "awayTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match1 {
      var _eventId: String? = null
      var _matchId: Int? = null
      var _timeFrom: Any? = null
      var _timeTo: Any? = null
      var _event: String? = null
      var _homeTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.HomeTeam1? = null
      var _awayTeam: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.AwayTeam1? = null
      while (true) {
        val RESPONSE_NAME = reader.selectName(RESPONSE_NAMES) 
        when (RESPONSE_NAME) {
          0 -> _eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _matchId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          // timeFrom and timeTo accept any JSON value, as in Match.
          2 -> _timeFrom = AnyAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _timeTo = AnyAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _event = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // obj(true) buffers each team object so that HomeTeam1 and AwayTeam1 can rewind it;
          // plain obj() would leave them no buffered object to go back to.
          5 -> _homeTeam = HomeTeam1.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          6 -> _awayTeam = AwayTeam1.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A nested match missing timeFrom or timeTo throws at the !!, while the other five fields
      // may be null.
      return de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match1(
        eventId = _eventId,
        matchId = _matchId,
        timeFrom = _timeFrom!!,
        timeTo = _timeTo!!,
        event = _event,
        homeTeam = _homeTeam,
        awayTeam = _awayTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.wallet.fragment.MobileTicketFields.Match1
    ) {
      // Writes the seven fields in list order, with the teams through the same buffered wrappers
      // used for reading.
      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("matchId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchId)
      writer.name("timeFrom")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timeTo)
      writer.name("event")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event)
      writer.name("homeTeam")
      HomeTeam1.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      AwayTeam1.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
    }
  }
}
