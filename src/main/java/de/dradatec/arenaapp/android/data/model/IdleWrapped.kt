/*
 * Wraps nullable data with a flag that defaults to false.
 */
package de.dradatec.arenaapp.android.data.model

data class IdleWrapped<T>(
    val data: T?,
    val idle: Boolean = false
) {
    companion object {
        /**
         * Gives null data with the flag set.
         */
        fun <T> idle() = IdleWrapped<T>(null, true)
        fun <T> data(d: T?) = IdleWrapped<T>(d)
    }
}
