package de.dradatec.miasanmia.kaltura.model

/**
 * The play state a player control switched to.
 */
enum class PlayerState {
    PLAYING,
    PAUSING
}
