/*
 * Payment summary data that can be serialized through Gson, kotlinx.serialization and Java
 * serialization.
 */
package de.dradatec.arenaapp.android.data.modelpayment

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Only Gson maps fcb_merchant to the key fcb-merchant.
 */
@Serializable
data class Summary(
    val amount: Double,
    val currency: String,
    @SerializedName("fcb-merchant")
    val fcb_merchant: String,
    val person: Person
) : java.io.Serializable
