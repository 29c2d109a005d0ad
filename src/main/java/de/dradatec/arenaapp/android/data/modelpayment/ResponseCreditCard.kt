package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

/**
 * response example: credit card payment
 * {
"status": "success",
"success": true
}
 */

data class ResponseCreditCard(val status: String,
                         val success: Boolean) : Serializable
