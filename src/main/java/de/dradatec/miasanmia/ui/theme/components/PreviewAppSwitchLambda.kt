/*
 * Provides a shared (ActivationState) -> Unit callback that ignores its argument and does nothing.
 */
package de.dradatec.miasanmia.ui.theme.components

import de.dradatec.miasanmia.tools.ActivationState

internal object PreviewAppSwitchLambda : (ActivationState) -> Unit {
    override fun invoke(it: ActivationState) {}
}
