package de.dradatec.arenaapp.android.custom.eventbus

/**
 * App should restart now
 */
data class MessageAppRestartNow(var info: String)
