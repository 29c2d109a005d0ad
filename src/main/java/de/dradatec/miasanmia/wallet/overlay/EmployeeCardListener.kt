/*
 * Declares a single callback, refreshNow, that a caller triggers on an implementer.
 */
package de.dradatec.miasanmia.wallet.overlay

interface EmployeeCardListener {
    fun refreshNow()
}
