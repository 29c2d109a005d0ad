/*
 * Names a location and flags it as home; Serializable so InvitationResponseData can hold it.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Location(
    val name: String,
    val home: Boolean
): Serializable
