/*
 * Serializable holder for a scanned card's name, expiry date and number.
 */
package de.dradatec.miasanmia.payment.cardscanner

import java.io.Serializable

data class CardScanData(
        var name: String? = "",
        var date: String? = "",
        var cardno: String? = ""
) : Serializable{
}
