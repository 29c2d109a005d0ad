/*
 * Converts the JSON response of Wallet2023Query into its Kotlin model classes and back, with one
 * Adapter object per model type. Data reads the top-level wallet list and hands each element to
 * Wallet. Wallet first reads __typename. For each of five type conditions that the name satisfies,
 * it rewinds the reader and lets the matching On… adapter read the same object again.
 * OnMobileTicket and Ticket also rewind, so the shared MobileTicketFields fragment adapter can
 * read their fields; those readers must support rewinding, which the buffered obj(true) wrappers
 * provide. Each toJson writes its listed fields back in RESPONSE_NAMES order.
 */
package de.dradatec.miasanmia.wallet.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.miasanmia.wallet.Wallet2023Query
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFieldsImpl_ResponseAdapter

/**
 * Holds the adapters as nested singletons; apart from their constant RESPONSE_NAMES lists they
 * keep no state, so one instance serves all reads and writes.
 */
public object Wallet2023Query_ResponseAdapter {
  /**
   * Adapter for [Wallet2023Query.Data]
   */
  public object Data : Adapter<Wallet2023Query.Data> {
    /**
     * The index selectName returns for a field is its position in this list, and the when branches
     * below match on those positions, so reordering a list like this means renumbering its
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("wallet")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Data {
      var _wallet: List<Wallet2023Query.Wallet>? = null

      // Reads field after field of the current object; selectName yields an index into
      // RESPONSE_NAMES, and any other result ends the loop through the else branch.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each wallet element is wrapped with obj(true), which buffers the element so that
          // Wallet.fromJson can rewind and re-read it once per matching type condition.
          0 -> _wallet = Wallet.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // wallet is required: if the loop never saw a wallet field, _wallet is still null and the !!
      // throws a NullPointerException instead of building Data.
      return Wallet2023Query.Data(
        wallet = _wallet!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Data,
    ) {
      // Writes only the field name and list value and opens no object itself, so the caller must
      // already have a JSON object open on the writer.
      writer.name("wallet")
      Wallet.obj(
          true).list().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  /**
   * Adapter for [Wallet2023Query.DeliveryDetail]
   */
  public object DeliveryDetail : Adapter<Wallet2023Query.DeliveryDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "value")

    /**
     * All three fields are optional; a field absent from the JSON leaves its variable null, so an
     * empty object {} yields a DeliveryDetail with id, name and value all null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.DeliveryDetail {
      var _id: String? = null
      var _name: String? = null
      var _value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.DeliveryDetail(
        id = _id,
        name = _name,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.DeliveryDetail,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Event]
   */
  public object Event : Adapter<Wallet2023Query.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "orderEnd", "start")

    /**
     * name and orderEnd are optional, but start is required; orderEnd and start are kept as the
     * untyped values the any-value adapters produce, not converted through a custom scalar
     * adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Event {
      var _name: String? = null
      var _orderEnd: Any? = null
      var _start: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts a JSON null for orderEnd, while start goes through
          // AnyAdapter, the non-null variant.
          1 -> _orderEnd = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _start = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // start!! throws a NullPointerException when no start field was read, even though a missing
      // orderEnd or name is accepted as null.
      return Wallet2023Query.Event(
        name = _name,
        orderEnd = _orderEnd,
        start = _start!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Event,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("orderEnd")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderEnd)
      writer.name("start")
      AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Item]
   */
  public object Item : Adapter<Wallet2023Query.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "price", "quantity", "subItems")

    /**
     * Reads one order line; every field is optional, and subItems nests SubItem objects one level
     * deep.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Item {
      var _description: String? = null
      var _price: Double? = null
      var _quantity: Double? = null
      var _subItems: List<Wallet2023Query.SubItem?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper chain makes subItems a nullable list of nullable SubItem objects. For
          // example, JSON null gives null, [] gives an empty list, and [null, {"price": 2.5}]
          // gives a list holding null and a SubItem with price 2.5 and description and quantity
          // null.
          3 -> _subItems =
              SubItem.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.Item(
        description = _description,
        price = _price,
        quantity = _quantity,
        subItems = _subItems
      )
    }

    /**
     * Writes through the same adapters used for reading, so a null field, a null subItems list or
     * a null list element is written back as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Item,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("subItems")
      SubItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.subItems)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Kfz]
   */
  public object Kfz : Adapter<Wallet2023Query.Kfz> {
    public val RESPONSE_NAMES: List<String> = listOf("kennzeichen")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Kfz {
      // kennzeichen is the only field and is required; a Kfz object without it makes the !! in the
      // return throw.
      var _kennzeichen: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kennzeichen = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.Kfz(
        kennzeichen = _kennzeichen!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Kfz,
    ) {
      writer.name("kennzeichen")
      StringAdapter.toJson(writer, customScalarAdapters, value.kennzeichen)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Location]
   */
  public object Location : Adapter<Wallet2023Query.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "supportedDeliveryType")

    /**
     * Both fields are optional strings; any field not present stays null in the built Location.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Location {
      var _description: String? = null
      var _supportedDeliveryType: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _supportedDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.Location(
        description = _description,
        supportedDeliveryType = _supportedDeliveryType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Location,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("supportedDeliveryType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportedDeliveryType)
    }
  }

  /**
   * Adapter for [Wallet2023Query.OnEmployeeCard]
   */
  public object OnEmployeeCard : Adapter<Wallet2023Query.OnEmployeeCard> {
    public val RESPONSE_NAMES: List<String> = listOf("bpid", "firstName", "lastName",
        "academicTitle", "qrCode", "imageUrl", "expiresIn")

    /**
     * Wallet calls this after rewinding, so it reads the same object whose __typename was already
     * seen. Only bpid is required. expiresIn is read as a Double, so a JSON number such as 3600
     * becomes 3600.0.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnEmployeeCard {
      var _bpid: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _academicTitle: String? = null
      var _qrCode: String? = null
      var _imageUrl: String? = null
      var _expiresIn: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bpid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _academicTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _qrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _expiresIn = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // bpid!! throws a NullPointerException if the object carried no bpid; the other six fields
      // may be absent and stay null.
      return Wallet2023Query.OnEmployeeCard(
        bpid = _bpid!!,
        firstName = _firstName,
        lastName = _lastName,
        academicTitle = _academicTitle,
        qrCode = _qrCode,
        imageUrl = _imageUrl,
        expiresIn = _expiresIn
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnEmployeeCard,
    ) {
      writer.name("bpid")
      StringAdapter.toJson(writer, customScalarAdapters, value.bpid)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("academicTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.academicTitle)
      writer.name("qrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCode)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("expiresIn")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    }
  }

  /**
   * Adapter for [Wallet2023Query.OnMemberCard]
   */
  public object OnMemberCard : Adapter<Wallet2023Query.OnMemberCard> {
    public val RESPONSE_NAMES: List<String> = listOf("mcID", "memberNumber", "position", "firstName",
        "lastName", "academicTitle", "birthDate", "entryDate", "season", "qrCode", "imageUrl")

    /**
     * Reads a MemberCard entry after Wallet's rewind. mcID, memberNumber, birthDate and entryDate
     * are required, but they are checked with !! only after the loop. A missing one therefore
     * surfaces as a NullPointerException when the object is built, not while reading.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnMemberCard {
      var _mcID: String? = null
      var _memberNumber: String? = null
      var _position: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _academicTitle: String? = null
      var _birthDate: Any? = null
      var _entryDate: Any? = null
      var _season: Wallet2023Query.Season? = null
      var _qrCode: String? = null
      var _imageUrl: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mcID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _memberNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _position = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _academicTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // birthDate and entryDate stay untyped values from AnyAdapter, and unlike Event.orderEnd
          // they cannot be JSON null.
          6 -> _birthDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _entryDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // season is an optional nested object; when present, Season.fromJson in turn requires
          // its startDate and endDate.
          8 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _qrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.OnMemberCard(
        mcID = _mcID!!,
        memberNumber = _memberNumber!!,
        position = _position,
        firstName = _firstName,
        lastName = _lastName,
        academicTitle = _academicTitle,
        birthDate = _birthDate!!,
        entryDate = _entryDate!!,
        season = _season,
        qrCode = _qrCode,
        imageUrl = _imageUrl
      )
    }

    /**
     * Writes required fields with the non-null adapters and optional ones with the nullable
     * adapters, mirroring fromJson so a read model can be written back field for field.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnMemberCard,
    ) {
      writer.name("mcID")
      StringAdapter.toJson(writer, customScalarAdapters, value.mcID)
      writer.name("memberNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberNumber)
      writer.name("position")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("academicTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.academicTitle)
      writer.name("birthDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("entryDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.entryDate)
      writer.name("season")
      Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("qrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCode)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Adapter for [Wallet2023Query.OnMobileOrder]
   */
  public object OnMobileOrder : Adapter<Wallet2023Query.OnMobileOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("moID", "uuid", "orderDate", "status",
        "pickupId", "currency", "totalAmount", "location", "event", "items", "pickupLocations",
        "deliveryDetails")

    /**
     * Reads a MobileOrder entry after Wallet's rewind. uuid is the only required field; moID, the
     * amounts, and the nested location, event and list fields may all be absent or null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnMobileOrder {
      var _moID: String? = null
      var _uuid: String? = null
      var _orderDate: Any? = null
      var _status: String? = null
      var _pickupId: String? = null
      var _currency: String? = null
      // totalAmount is read as a Double; a JSON integer such as 12 becomes 12.0.
      var _totalAmount: Double? = null
      var _location: Wallet2023Query.Location? = null
      var _event: Wallet2023Query.Event? = null
      var _items: List<Wallet2023Query.Item?>? = null
      var _pickupLocations: List<Wallet2023Query.PickupLocation?>? = null
      var _deliveryDetails: List<Wallet2023Query.DeliveryDetail?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _moID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _orderDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pickupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // location and event are optional nested objects read by the Location and Event adapters
          // in this file; JSON null for either gives null.
          7 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          // items, pickupLocations and deliveryDetails share one shape: the list itself may be
          // null and so may each element. For example, [{"description":"x"}, null] gives a
          // two-element list whose second entry is null.
          9 -> _items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _pickupLocations =
              PickupLocation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _deliveryDetails =
              DeliveryDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // uuid!! throws a NullPointerException when no uuid field was read; every other argument is
      // passed as read, null included.
      return Wallet2023Query.OnMobileOrder(
        moID = _moID,
        uuid = _uuid!!,
        orderDate = _orderDate,
        status = _status,
        pickupId = _pickupId,
        currency = _currency,
        totalAmount = _totalAmount,
        location = _location,
        event = _event,
        items = _items,
        pickupLocations = _pickupLocations,
        deliveryDetails = _deliveryDetails
      )
    }

    /**
     * Field order here matches RESPONSE_NAMES, and each nested value goes through the same
     * obj/nullable/list chain used when reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnMobileOrder,
    ) {
      writer.name("moID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moID)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("orderDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderDate)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("pickupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pickupId)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("totalAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
      writer.name("pickupLocations")
      PickupLocation.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.pickupLocations)
      writer.name("deliveryDetails")
      DeliveryDetail.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.deliveryDetails)
    }
  }

  /**
   * Adapter for [Wallet2023Query.OnMobileTicket]
   */
  public object OnMobileTicket : Adapter<Wallet2023Query.OnMobileTicket> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tickets")

    /**
     * Wallet calls this after rewinding. It reads __typename and tickets, then rewinds once more
     * so the MobileTicketFields fragment adapter can read its own fields from the same object.
     * Without that rewind, the fragment adapter would start where this loop stopped.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnMobileTicket {
      var _typename: String? = null
      var _tickets: List<Wallet2023Query.Ticket?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each ticket is wrapped with obj(true) because Ticket.fromJson rewinds inside its
          // element, which needs the element buffered.
          1 -> _tickets =
              Ticket.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the first field of this object, so the fragment adapter sees every
      // field, including those the loop above already passed.
      reader.rewind()
      val _mobileTicketFields = MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.fromJson(
          reader, customScalarAdapters)

      // __typename!! throws if the field was absent; tickets may be null, and the fragment result
      // is kept as a separate nested value.
      return Wallet2023Query.OnMobileTicket(
        __typename = _typename!!,
        tickets = _tickets,
        mobileTicketFields = _mobileTicketFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnMobileTicket,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tickets")
      Ticket.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tickets)
      // The fragment's fields are written into the same JSON object right after tickets, with no
      // field name of their own, matching how fromJson read them from that object.
      MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.toJson(writer, customScalarAdapters,
          value.mobileTicketFields)
    }
  }

  /**
   * Adapter for [Wallet2023Query.OnParkingTicket]
   */
  public object OnParkingTicket : Adapter<Wallet2023Query.OnParkingTicket> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "spieltag", "kfz", "zustand", "betrag")

    /**
     * All five fields are required. spieltag and kfz use obj() without nullable(), so the nested
     * objects must be present and non-null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.OnParkingTicket {
      var _id: Int? = null
      var _spieltag: Wallet2023Query.Spieltag? = null
      var _kfz: Wallet2023Query.Kfz? = null
      var _zustand: String? = null
      var _betrag: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as an Int through IntAdapter, unlike mcID, moID and bpid, which are read as
          // strings.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _spieltag = Spieltag.obj().fromJson(reader, customScalarAdapters)
          2 -> _kfz = Kfz.obj().fromJson(reader, customScalarAdapters)
          3 -> _zustand = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _betrag = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field missing from the object makes its !! throw a NullPointerException. For example,
      // an object lacking betrag fails even when the other four were read.
      return Wallet2023Query.OnParkingTicket(
        id = _id!!,
        spieltag = _spieltag!!,
        kfz = _kfz!!,
        zustand = _zustand!!,
        betrag = _betrag!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.OnParkingTicket,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("spieltag")
      Spieltag.obj().toJson(writer, customScalarAdapters, value.spieltag)
      writer.name("kfz")
      Kfz.obj().toJson(writer, customScalarAdapters, value.kfz)
      writer.name("zustand")
      StringAdapter.toJson(writer, customScalarAdapters, value.zustand)
      writer.name("betrag")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.betrag)
    }
  }

  /**
   * Adapter for [Wallet2023Query.PickupLocation]
   */
  public object PickupLocation : Adapter<Wallet2023Query.PickupLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * Reads a single optional name; {} or {"name": null} both give a PickupLocation with name
     * null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.PickupLocation {
      var _name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.PickupLocation(
        name = _name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.PickupLocation,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Season]
   */
  public object Season : Adapter<Wallet2023Query.Season> {
    public val RESPONSE_NAMES: List<String> = listOf("seasonName", "startDate", "endDate")

    /**
     * seasonName is optional, while startDate and endDate are required untyped values from
     * AnyAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Season {
      var _seasonName: String? = null
      var _startDate: Any? = null
      var _endDate: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on startDate and endDate throws when either field was absent, which makes an
      // enclosing MemberCard's season fail too.
      return Wallet2023Query.Season(
        seasonName = _seasonName,
        startDate = _startDate!!,
        endDate = _endDate!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Season,
    ) {
      writer.name("seasonName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Spieltag]
   */
  public object Spieltag : Adapter<Wallet2023Query.Spieltag> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "nameDatum", "nameSaison",
        "nameWettbewerb", "nameSpieltagNummer", "nameMannschaften")

    /**
     * All six fields are required strings; if any is missing, its !! in the return throws a
     * NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Spieltag {
      var _name: String? = null
      var _nameDatum: String? = null
      var _nameSaison: String? = null
      var _nameWettbewerb: String? = null
      var _nameSpieltagNummer: String? = null
      var _nameMannschaften: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameDatum = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameSaison = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameWettbewerb = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _nameSpieltagNummer = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _nameMannschaften = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.Spieltag(
        name = _name!!,
        nameDatum = _nameDatum!!,
        nameSaison = _nameSaison!!,
        nameWettbewerb = _nameWettbewerb!!,
        nameSpieltagNummer = _nameSpieltagNummer!!,
        nameMannschaften = _nameMannschaften!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Spieltag,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameDatum")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameDatum)
      writer.name("nameSaison")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameSaison)
      writer.name("nameWettbewerb")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameWettbewerb)
      writer.name("nameSpieltagNummer")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameSpieltagNummer)
      writer.name("nameMannschaften")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMannschaften)
    }
  }

  /**
   * Adapter for [Wallet2023Query.SubItem]
   */
  public object SubItem : Adapter<Wallet2023Query.SubItem> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "price", "quantity")

    /**
     * Has the same three optional fields as Item but no subItems field, so the nesting ends at
     * this level.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.SubItem {
      var _description: String? = null
      var _price: Double? = null
      var _quantity: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Wallet2023Query.SubItem(
        description = _description,
        price = _price,
        quantity = _quantity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.SubItem,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Ticket]
   */
  public object Ticket : Adapter<Wallet2023Query.Ticket> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one element of OnMobileTicket's tickets list. The element arrives buffered through
     * obj(true), so rewind can return to its start and MobileTicketFields can re-read the same
     * object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Ticket {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would begin after the fields the __typename loop
      // already consumed.
      reader.rewind()
      val _mobileTicketFields = MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.fromJson(
          reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the element had no __typename; the
      // fragment part is always built from the same object.
      return Wallet2023Query.Ticket(
        __typename = _typename!!,
        mobileTicketFields = _mobileTicketFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Ticket,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object as __typename, with no separate field
      // name.
      MobileTicketFieldsImpl_ResponseAdapter.MobileTicketFields.toJson(writer, customScalarAdapters,
          value.mobileTicketFields)
    }
  }

  /**
   * Adapter for [Wallet2023Query.Wallet]
   */
  public object Wallet : Adapter<Wallet2023Query.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one wallet entry. It scans the buffered object for __typename, then tests it against
     * five type names. For each match, it rewinds and lets the matching adapter parse the whole
     * object from the start.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Wallet2023Query.Wallet {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type checks below need a type name, so a missing __typename stops parsing with
      // IllegalStateException instead of building a Wallet with all type-specific parts null.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var _onParkingTicket: Wallet2023Query.OnParkingTicket? = null
      // evaluate returns true when _typename is among the given possible types. With a single name
      // per check, a typename of "ParkingTicket" passes only this branch, so at most one of the
      // five parts ends up non-null.
      if (possibleTypes("ParkingTicket").evaluate(
        customScalarAdapters.adapterContext.variables(), _typename,
          customScalarAdapters.adapterContext, null)) {
        // The __typename loop has already moved through the object's fields, so the reader must
        // return to the first field before the type-specific adapter reads it.
        reader.rewind()
        _onParkingTicket = OnParkingTicket.fromJson(reader, customScalarAdapters)
      }

      var _onMemberCard: Wallet2023Query.OnMemberCard? = null
      if (possibleTypes("MemberCard").evaluate(
        customScalarAdapters.adapterContext.variables(), _typename,
          customScalarAdapters.adapterContext, null)) {
        // Same rewind-then-read pattern for each of the remaining four type conditions; the order
        // of these blocks does not change the result, because each starts from the rewound object.
        reader.rewind()
        _onMemberCard = OnMemberCard.fromJson(reader, customScalarAdapters)
      }

      var _onMobileTicket: Wallet2023Query.OnMobileTicket? = null
      if (possibleTypes("MobileTicket").evaluate(
        customScalarAdapters.adapterContext.variables(), _typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onMobileTicket = OnMobileTicket.fromJson(reader, customScalarAdapters)
      }

      var _onMobileOrder: Wallet2023Query.OnMobileOrder? = null
      if (possibleTypes("MobileOrder").evaluate(
        customScalarAdapters.adapterContext.variables(), _typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onMobileOrder = OnMobileOrder.fromJson(reader, customScalarAdapters)
      }

      var _onEmployeeCard: Wallet2023Query.OnEmployeeCard? = null
      if (possibleTypes("EmployeeCard").evaluate(
        customScalarAdapters.adapterContext.variables(), _typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onEmployeeCard = OnEmployeeCard.fromJson(reader, customScalarAdapters)
      }
      // For {"__typename":"MemberCard", "mcID":…}, only onMemberCard is set and the other four are
      // null. A typename matching none of the five yields a Wallet carrying only __typename.
      return Wallet2023Query.Wallet(
        __typename = _typename,
        onParkingTicket = _onParkingTicket,
        onMemberCard = _onMemberCard,
        onMobileTicket = _onMobileTicket,
        onMobileOrder = _onMobileOrder,
        onEmployeeCard = _onEmployeeCard
      )
    }

    /**
     * Writes __typename, then the fields of each non-null part directly into the same JSON object
     * with no field name of their own, reversing how fromJson read all parts from one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Wallet2023Query.Wallet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null part is skipped entirely rather than written as null, so the output holds only the
      // fields of the parts that were parsed.
      if (value.onParkingTicket != null) {
        OnParkingTicket.toJson(writer, customScalarAdapters, value.onParkingTicket)
      }
      if (value.onMemberCard != null) {
        OnMemberCard.toJson(writer, customScalarAdapters, value.onMemberCard)
      }
      if (value.onMobileTicket != null) {
        OnMobileTicket.toJson(writer, customScalarAdapters, value.onMobileTicket)
      }
      if (value.onMobileOrder != null) {
        OnMobileOrder.toJson(writer, customScalarAdapters, value.onMobileOrder)
      }
      if (value.onEmployeeCard != null) {
        OnEmployeeCard.toJson(writer, customScalarAdapters, value.onEmployeeCard)
      }
    }
  }
}
