/*
 * Pairs an optional value with an idle flag: data() gives a non-idle value, and idle() gives a
 * null, idle one.
 */
package de.dradatec.miasanmia.payment.helper

data class IdleWrapped<T>(val data: T?, val idle: Boolean = false) {
    companion object {
        fun <T> data(d: T?): IdleWrapped<T> {
            return IdleWrapped(d, false)
        }

        fun <T> idle(): IdleWrapped<T> {
            return IdleWrapped(null, true)
        }
    }
}
