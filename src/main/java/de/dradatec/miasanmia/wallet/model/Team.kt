/*
 * Holds a team's name and logo URL, and implements java.io.Serializable.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Team(
    val logoUrl: String,
    val name: String
):Serializable
