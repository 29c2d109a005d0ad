/*
 * Holds one key with a nullable value, so readers must handle null.
 */
package de.dradatec.arenaapp.android.data.model

data class Message(
    val key: String,
    val value: String?
)
