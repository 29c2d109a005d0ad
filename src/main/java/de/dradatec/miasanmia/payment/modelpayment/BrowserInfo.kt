/*
 * Holds the client's browser and screen details as a Serializable value, which CreditCard and the
 * payment request carry as a nullable field.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class BrowserInfo(
    val acceptHeader: String,
    val colorDepth: Int,
    val ip: String,
    val javaEnabled: Boolean,
    val language: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val timezone: Int,
    val userAgent: String,
    val windowSize: String
): Serializable
