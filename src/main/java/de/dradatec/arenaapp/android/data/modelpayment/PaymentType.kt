package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

/**
 * "name": "...",
 * "description": "...",
 * "key": "...",
 * "fee": 0,
 * "preset": { ... }
 */

data class PaymentType(
        val description: String,
        val fee: Double,
        val key: String,
        val name: String,
        val preset: Any,
        val selected: Boolean) : Serializable
