package de.dradatec.arenaapp.android.custom.eventbus

/**
 * App is loaded and shown
 */
data class MessageNavigationHostLoaded(var info: String)
