/*
 * Defines a GraphQL query that fetches a single mobile order by its uuid, along with the typed
 * classes its response is parsed into. The query object takes its id, text and name from the
 * companion constants. It writes its uuid variable through the variables adapter and returns a
 * response adapter that builds Data from JSON. rootField links the root "data" field to the
 * generated selection tree.
 */
package de.dradatec.miasanmia.mobileorder

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.mobileorder.adapter.MOUserOrderQuery_ResponseAdapter
import de.dradatec.miasanmia.mobileorder.adapter.MOUserOrderQuery_VariablesAdapter

data class MOUserOrderQuery(
  val uuid: String,
) : Query<MOUserOrderQuery.Data> {
  /**
   * Returns the fixed hash constant; it must stay in step with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Delegates to the generated variables adapter, which writes this instance's uuid as the query
    // variable.
    MOUserOrderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = MOUserOrderQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Describes the root as a field named "data" of the schema's Query type, with the generated
    // selections listing the requested order fields.
    return CompiledField.Builder(
    name = "data", 
    type = de.dradatec.miasanmia.type.Query.type
    ).selections(de.dradatec.miasanmia.mobileorder.selections.MOUserOrderQuerySelections.__root
    ).build()
  }

  data class Data(
    val mobileOrder: MobileOrder?,
  ) : Query.Data

  data class MobileOrder(
    val uuid: String,
    val orderDate: Any?,
    val id: String?,
    val status: String?,
    val pickupId: String?,
    val currency: String?,
    val totalAmount: Double?,
    val location: Location?,
    val event: Event?,
    val items: List<Item?>?,
    val pickupLocations: List<PickupLocation?>?,
    val deliveryDetails: List<DeliveryDetail?>?,
  )

  data class Location(
    val description: String?,
    val supportedDeliveryType: String?,
  )

  data class Event(
    val name: String?,
    val orderEnd: Any?,
  )

  data class Item(
    val description: String?,
    val price: Double?,
    val quantity: Double?,
    val subItems: List<SubItem?>?,
  )

  data class SubItem(
    val description: String?,
    val price: Double?,
    val quantity: Double?,
  )

  data class PickupLocation(
    val name: String?,
  )

  data class DeliveryDetail(
    val id: String?,
    val name: String?,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "01538a70289e77288cd318eccad88155ef0633a79a43df04da21026a4184bcb0"

    val OPERATION_DOCUMENT: String =
        "query MOUserOrder(\$uuid: ID!) { mobileOrder(uuid: \$uuid) { uuid orderDate id status pickupId currency totalAmount location { description supportedDeliveryType } event { name orderEnd } items { description price quantity subItems { description price quantity } } pickupLocations { name } deliveryDetails { id name value } } }"

    const val OPERATION_NAME: String = "MOUserOrder"
  }
}
