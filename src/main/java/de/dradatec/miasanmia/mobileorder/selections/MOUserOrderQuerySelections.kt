package de.dradatec.miasanmia.mobileorder.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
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

/**
 * Selection tree for the mobileOrder query: each nested list matches one object in the response,
 * and every field name must match the schema.
 */
public object MOUserOrderQuerySelections {
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "supportedDeliveryType",
      type = GraphQLString.type
    ).c()
  )

  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "orderEnd",
      type = DateTime.type
    ).c()
  )

  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).c(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type
    ).c()
  )

  /**
   * The first three fields repeat in __subItems as a separate list, so changing one list does not
   * change the other.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).c(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type
    ).c(),
    CompiledField.Builder(
      name = "subItems",
      type = CompiledGraphQL.a(MobileOrderSubItem.type)
    ).e(__subItems).c()
  )

  private val __pickupLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).c()
  )

  private val __deliveryDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).c()
  )

  /**
   * Fields of the order itself. The location, event, items, pickupLocations and deliveryDetails
   * entries reuse the lists above, so those lists must stay declared before this one.
   */
  private val __mobileOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uuid",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "orderDate",
      type = DateTime.type
    ).c(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "pickupId",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "totalAmount",
      type = GraphQLFloat.type
    ).c(),
    CompiledField.Builder(
      name = "location",
      type = MobileOrderLocation.type
    ).e(__location).c(),
    CompiledField.Builder(
      name = "event",
      type = MobileOrderEvent.type
    ).e(__event).c(),
    CompiledField.Builder(
      name = "items",
      type = CompiledGraphQL.a(MobileOrderItem.type)
    ).e(__items).c(),
    CompiledField.Builder(
      name = "pickupLocations",
      type = CompiledGraphQL.a(MobileOrderPickupLocation.type)
    ).e(__pickupLocations).c(),
    CompiledField.Builder(
      name = "deliveryDetails",
      type = CompiledGraphQL.a(MobileOrderDeliveryDetail.type)
    ).e(__deliveryDetails).c()
  )

  /**
   * Kept last so every nested list is initialized first. The "uuid" argument is bound to the
   * operation variable of the same name, so renaming only one side breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileOrder",
      type = MobileOrder.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "uuid",
        value = CompiledVariable("uuid")
      ).a())
    ).e(__mobileOrder).c()
  )
}
