/*
 * Provides a shared no-argument callback whose invoke does nothing.
 */
package de.dradatec.miasanmia.ui.theme.components

internal object PreviewSkipButtonLambda : () -> Unit {
    override fun invoke() {}
}
