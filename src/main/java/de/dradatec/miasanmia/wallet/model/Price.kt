/*
 * Immutable serializable price entry pairing an amount and currency with its category, category
 * characteristic and level.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Price(
    val categoryCharacteristic: String,
    val category: String,
    val level: String,
    val price: Float,
    val currency: String
) : Serializable
