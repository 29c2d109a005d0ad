package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

/**
 * Information about Ticket Owner
 * @property firstName Firstname of Ticket Owner
 * @property lastName Lastname of Ticket Owner
 */
data class Owner(
    val firstName: String,
    val lastName: String,
): Serializable
