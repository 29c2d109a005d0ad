/*
 * Delivery detail with id, name and value, all nullable.
 */
package de.dradatec.miasanmia.wallet.model

data class DeliveryDetailPUR(val id: String?, val name: String?, val value: String?)
