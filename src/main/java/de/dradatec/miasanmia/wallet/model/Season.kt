/*
 * Immutable serializable season record with id, logo URL, name and a Date span from timeFrom to
 * timeTo.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable
import java.util.Date

data class Season(val seasonId: Int, val logoUrl: String, val name: String,
                  val timeFrom: Date, val timeTo: Date) : Serializable {
}
