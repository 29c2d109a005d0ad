/*
 * Holds one locale's string table, and missing keys return themselves.
 */
package de.dradatec.arenaapp.android.data.model

data class MessageBundle(
    val locale: String,
    val keys: Map<String, String>
) {
    fun getLocalizedString(key: String): String = keys.getOrDefault(key, key)
}
