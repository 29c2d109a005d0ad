/*
 * A shared no-op object, usable wherever a () -> Unit action is required.
 */
package de.dradatec.miasanmia.authentication

internal object LoginScreenEmptyAction : () -> Unit {
    override fun invoke() {}
}
