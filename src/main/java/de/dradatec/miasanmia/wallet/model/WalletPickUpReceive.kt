package de.dradatec.miasanmia.wallet.model

/**
 * A pick-up order as it arrives when a forwarded order is accepted, and the shape the GraphQL
 * order is mapped onto for display. orderDate and status stay raw text.
 */
data class WalletPickUpReceive(
    val currency: String,
    val deliveryDetails: List<DeliveryDetailPUR>,
    val event: EventPUR,
    val id: String,
    val items: List<ItemPUR>,
    val location: LocationPUR,
    val orderDate: String,
    val pickupId: String,
    val pickupLocations: List<PickupLocationPUR>,
    val status: String,
    val totalAmount: Double,
    val uuid: String
)
