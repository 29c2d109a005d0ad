/*
 * Amount, currency, merchant and person of a payment; Gson maps fcb_merchant to the hyphenated
 * JSON key fcb-merchant.
 */
package de.dradatec.miasanmia.payment.modelpayment

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Summary(
    val amount: Double,
    val currency: String,
    @SerializedName("fcb-merchant")
    val fcb_merchant: String,
    val person: Person
) : java.io.Serializable
