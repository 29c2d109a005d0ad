package de.dradatec.miasanmia.mobileorderingpickup.model

/**
 * Representation of the anonymous order API response
 */
data class AnonymousOrderResponse(
    val uuid: String,
    val orderDate: String,
    val id: String,
    val status: String,
    val pickupId: String,
    val pickupDate: Any?,
    val sessionId: String,
    val currency: String,
    val totalAmount: Double,
    val totalTaxAmount: Double,
    val deliveryDetails: List<DeliveryDetailAnon>,
    val assortment: Assortment,
    val location: Location,
    val event: Event,
    val items: List<ItemAnon>,
    val pickupLocations: List<PickupLocation>,
    val paymentItems: List<PaymentItem>,
    val user: Any?
)
