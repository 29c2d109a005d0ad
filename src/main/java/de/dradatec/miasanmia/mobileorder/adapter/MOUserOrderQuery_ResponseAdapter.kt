/*
 * Converts the JSON response of MOUserOrderQuery into its Kotlin data classes and writes those
 * classes back to JSON, with one adapter object for each nested shape. Data reads the top-level
 * "mobileOrder" object and hands it to MobileOrder, which in turn calls Location, Event, Item,
 * PickupLocation and DeliveryDetail, and Item calls SubItem. Every fromJson keeps one local
 * variable per key and loops on selectName until it returns an index outside its list, then builds
 * the class. Every toJson writes the keys in the same order as RESPONSE_NAMES. The object braces
 * come from the obj() wrapper the parent applies, so these methods only handle the fields.
 */
package de.dradatec.miasanmia.mobileorder.adapter

import com.apollographql.apollo3.api.Adapter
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
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery

/**
 * Holds no state; each nested object is a stateless singleton, so the same adapter can be shared
 * across reads and writes.
 */
object MOUserOrderQuery_ResponseAdapter {

    public object Data : Adapter<MOUserOrderQuery.Data> {
        /**
         * The position of each name is the index selectName returns, so this list and the when
         * branches in fromJson must change together.
         */
        public val RESPONSE_NAMES: List<String> = listOf("mobileOrder")

        /**
         * The only key read here is "mobileOrder"; if it is missing or JSON null, Data is built
         * with mobileOrder = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Data {
            var mobileOrder: MOUserOrderQuery.MobileOrder? = null
            // Loops until selectName returns an index with no branch, so keys may come in any
            // order; a key that appears twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The parser is wrapped twice: obj() opens and closes the nested object around
                    // MobileOrder.fromJson, and nullable() lets a JSON null through as Kotlin null
                    // without entering the object.
                    0 -> mobileOrder = MobileOrder.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MOUserOrderQuery.Data(
                mobileOrder = mobileOrder
            )
        }

        /**
         * Writes only the field name and its value; the enclosing braces are the caller's job, the
         * same as in every toJson here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Data) {
            writer.name("mobileOrder")
            MobileOrder.obj().nullable().toJson(writer, customScalarAdapters, value.mobileOrder)
        }
    }

    public object MobileOrder : Adapter<MOUserOrderQuery.MobileOrder> {
        /**
         * The twelve names map to indices 0 through 11, so "uuid" is 0 and "deliveryDetails" is
         * 11; adding a field means adding both a name and a branch at the matching index.
         */
        public val RESPONSE_NAMES: List<String> = listOf("uuid", "orderDate", "id", "status", "pickupId", "currency", "totalAmount", "location", "event", "items", "pickupLocations", "deliveryDetails")

        /**
         * Any key not in the response stays null, apart from uuid, which must be present because
         * of the check in the constructor call below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.MobileOrder {
            var uuid: String? = null
            // Typed Any? because NullableAnyAdapter leaves the value as whatever type the reader
            // produces, instead of mapping it to a date type.
            var orderDate: Any? = null
            var id: String? = null
            var status: String? = null
            var pickupId: String? = null
            var currency: String? = null
            var totalAmount: Double? = null
            var location: MOUserOrderQuery.Location? = null
            var event: MOUserOrderQuery.Event? = null
            var items: List<MOUserOrderQuery.Item?>? = null
            var pickupLocations: List<MOUserOrderQuery.PickupLocation?>? = null
            var deliveryDetails: List<MOUserOrderQuery.DeliveryDetail?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not allow null, unlike the Nullable adapters on the other
                    // scalar fields.
                    0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> orderDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> pickupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    7 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Reading from the outside in, nullable().list().nullable() accepts a null
                    // list and also null entries inside it; for example,
                    // "items":[null,{"price":2.5}] gives a list of two, where the first is null
                    // and the second is an Item with only price set.
                    9 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> pickupLocations = PickupLocation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> deliveryDetails = DeliveryDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws a NullPointerException when the response had no "uuid" key at all, so
            // such a response fails instead of building a MobileOrder.
            return MOUserOrderQuery.MobileOrder(
                uuid = uuid!!,orderDate = orderDate,id = id,status = status,pickupId = pickupId,currency = currency,totalAmount = totalAmount,location = location,event = event,items = items,pickupLocations = pickupLocations,deliveryDetails = deliveryDetails
            )
        }

        /**
         * Writes all twelve keys, including those whose value is null, in the same order as
         * RESPONSE_NAMES; a null field comes out as JSON null, not as a missing key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.MobileOrder) {
            writer.name("uuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("orderDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderDate)
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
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
            // Uses the same adapter chain that fromJson uses for items, so a list written here can
            // be read back with null entries kept in place.
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
            writer.name("pickupLocations")
            PickupLocation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pickupLocations)
            writer.name("deliveryDetails")
            DeliveryDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.deliveryDetails)
        }
    }

    public object Item : Adapter<MOUserOrderQuery.Item> {
        /**
         * The names match indices 0 to 3; "subItems" (index 3) is the only one that goes down into
         * another adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf("description", "price", "quantity", "subItems")

        /**
         * Every field is optional, so an empty object {} gives an Item whose four fields are all
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Item {
            var description: String? = null
            var price: Double? = null
            // Quantity is read as a Double, like price, so a JSON integer such as 2 is stored as
            // 2.0.
            var quantity: Double? = null
            var subItems: List<MOUserOrderQuery.SubItem?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Nesting stops here: SubItem has no list of its own, so an order is at most
                    // three levels deep, MobileOrder to Item to SubItem.
                    3 -> subItems = SubItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MOUserOrderQuery.Item(
                description = description,price = price,quantity = quantity,subItems = subItems
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Item) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("quantity")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
            writer.name("subItems")
            SubItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subItems)
        }
    }

    /**
     * Has the same price and quantity fields as Item but no subItems key; a "subItems" key inside
     * a sub-item is not in its list, so it never reaches a branch here.
     */
    public object SubItem : Adapter<MOUserOrderQuery.SubItem> {
        public val RESPONSE_NAMES: List<String> = listOf("description", "price", "quantity")

        /**
         * Example: {"description":"x","quantity":1} gives description "x", quantity 1.0 and price
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.SubItem {
            var description: String? = null
            var price: Double? = null
            var quantity: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MOUserOrderQuery.SubItem(
                description = description,price = price,quantity = quantity
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.SubItem) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("quantity")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        }
    }

    public object Location : Adapter<MOUserOrderQuery.Location> {
        /**
         * Both fields are read as plain nullable strings; supportedDeliveryType is kept as raw
         * text with no conversion.
         */
        public val RESPONSE_NAMES: List<String> = listOf("description", "supportedDeliveryType")

        /**
         * A missing key and an explicit JSON null both end up as null here, so the built Location
         * cannot tell the two apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Location {
            var description: String? = null
            var supportedDeliveryType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> supportedDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MOUserOrderQuery.Location(
                description = description,supportedDeliveryType = supportedDeliveryType
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Location) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("supportedDeliveryType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportedDeliveryType)
        }
    }

    /**
     * Carries the event name and its order deadline; only its two listed keys reach a branch in
     * fromJson.
     */
    public object Event : Adapter<MOUserOrderQuery.Event> {
        public val RESPONSE_NAMES: List<String> = listOf("name", "orderEnd")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.Event {
            var name: String? = null
            var orderEnd: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // orderEnd goes through NullableAnyAdapter like orderDate, so code that reads
                    // it must check the type of the value it gets.
                    1 -> orderEnd = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MOUserOrderQuery.Event(
                name = name,orderEnd = orderEnd
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.Event) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("orderEnd")
            // Hands the stored value straight back to NullableAnyAdapter, so the JSON written
            // matches the shape that was read.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.orderEnd)
        }
    }

    /**
     * Holds a single name; a pickup location that arrives as JSON null is handled by the
     * nullable() wrapper in MobileOrder, not here.
     */
    public object PickupLocation : Adapter<MOUserOrderQuery.PickupLocation> {
        public val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.PickupLocation {
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MOUserOrderQuery.PickupLocation(
                name = name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.PickupLocation) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Each entry is a key and value pair of strings, so one order can carry any number of entries
     * in its deliveryDetails list.
     */
    public object DeliveryDetail : Adapter<MOUserOrderQuery.DeliveryDetail> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "name", "value")

        /**
         * The local called value only holds the "value" key; it is separate from the value
         * parameter that toJson takes.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery.DeliveryDetail {
            var id: String? = null
            var name: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MOUserOrderQuery.DeliveryDetail(
                id = id,name = name,value = value
            )
        }

        /**
         * Here value is the DeliveryDetail being written, so value.value is its "value" string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MOUserOrderQuery.DeliveryDetail) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
