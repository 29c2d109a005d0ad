/*
 * Lists, as Apollo compiled selections, the field tree asked for when one mobile order is fetched
 * by its uuid variable. The leaf lists for location, event, sub-items, pickup locations and
 * delivery details come first. These are nested into __items and __mobileOrder, which __root wraps
 * under the mobileOrder field with its argument. Object properties initialize top to bottom, so
 * each list must be declared before any list that embeds it. Only the order's uuid is marked
 * non-null, so every other field, including each list, may come back null.
 */
package de.dradatec.miasanmia.mobileorder.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MobileOrder
import de.dradatec.miasanmia.type.MobileOrderDeliveryDetail
import de.dradatec.miasanmia.type.MobileOrderEvent
import de.dradatec.miasanmia.type.MobileOrderItem
import de.dradatec.miasanmia.type.MobileOrderLocation
import de.dradatec.miasanmia.type.MobileOrderPickupLocation
import de.dradatec.miasanmia.type.MobileOrderSubItem

public object MOUserOrderQuerySelections {
  /**
   * Nested under the order's location field. supportedDeliveryType is read as a plain nullable
   * string here, not as a typed value.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "supportedDeliveryType",
      type = GraphQLString.type
    ).build()
  )

  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderEnd",
      type = DateTime.type
    ).build()
  )

  /**
   * Must precede __items, which nests it under subItems. It selects the same three scalars as the
   * item level but nests nothing further, so the order tree ends at this depth.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Because subItems is a list type, __subItems is applied to each element of the returned array.
   * For example, an item with two sub-items yields two objects, each holding description, price
   * and quantity.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = MobileOrderSubItem.type.list()
    ).selections(__subItems).build()
  )

  private val __pickupLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Here id is selected as a nullable string, unlike the order's uuid, which uses the non-null ID
   * type.
   */
  private val __deliveryDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Refers to all six sub-selection lists declared above, so it must stay below them. The fields
   * nested here are the object and list fields, while the rest are scalars read directly.
   */
  private val __mobileOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pickupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = MobileOrderLocation.type
    ).selections(__location).build(),
    CompiledField.Builder(
      name = "event",
      type = MobileOrderEvent.type
    ).selections(__event).build(),
    CompiledField.Builder(
      name = "items",
      type = MobileOrderItem.type.list()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "pickupLocations",
      type = MobileOrderPickupLocation.type.list()
    ).selections(__pickupLocations).build(),
    CompiledField.Builder(
      name = "deliveryDetails",
      type = MobileOrderDeliveryDetail.type.list()
    ).selections(__deliveryDetails).build()
  )

  /**
   * The uuid argument is bound to the operation variable named uuid rather than a literal, so the
   * value passed when the query runs fills it. MobileOrder.type is not wrapped in notNull, so a
   * null mobileOrder result is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileOrder",
      type = MobileOrder.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "uuid",
        value = CompiledVariable("uuid")
      ).build())
    ).selections(__mobileOrder).build()
  )
}
