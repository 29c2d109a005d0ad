/*
 * Pairs two non-null strings under the property names de_DE and en_GB.
 */
package de.dradatec.arenaapp.android.data.model

data class Languages(
    val de_DE: String,
    val en_GB: String
)
