/*
 * Bundles a locale string with its list of Message key-value entries.
 */
package de.dradatec.arenaapp.android.data.model

data class LocalizationResponse(
    val locale: String,
    val messages: List<Message>
)
