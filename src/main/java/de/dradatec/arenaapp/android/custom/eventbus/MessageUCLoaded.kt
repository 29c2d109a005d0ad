package de.dradatec.arenaapp.android.custom.eventbus

/**
 * UC is available and loaded
 */
data class MessageUCLoaded(var info: String)
