package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

/**
 * Payment response; every field falls back to an empty or false default.
 */

data class ResponsePayment(val acs: Boolean = false,
                      val md: String = "",
                      val paReq: String = "",
                      val termUrl: String = "",
                      val url: String = "",
                      val success: Boolean = false,
                      val transactionSuccess: Boolean = false,
                      val action: String = "") : Serializable
