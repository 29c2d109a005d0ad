package de.dradatec.arenaapp.android.custom.eventbus

/**
 * App is now in foreground
 */
data class MessageAppFromBackground(var info: String)
