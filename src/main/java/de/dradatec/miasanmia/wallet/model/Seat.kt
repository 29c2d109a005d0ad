/*
 * Immutable serializable seat location where block, row and number are kept as strings, alongside
 * sector, core, VIP info and block type and category.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Seat(val block: String, val row: String, val number: String, val vipInfo: String, val core: String,
                val sector: String, val blockType: String, val blockCategory: String) : Serializable
