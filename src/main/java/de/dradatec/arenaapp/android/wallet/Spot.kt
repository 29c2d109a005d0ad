/*
 * Holds a place. Each instance created without an id takes the next counter value, starting at 0.
 */
package de.dradatec.arenaapp.android.wallet

data class Spot(
    val id: Long = counter++,
    val name: String,
    val city: String,
    val url: String,
) {
    companion object {
        private var counter = 0L
    }
}
