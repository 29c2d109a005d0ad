/*
 * Immutable logout screen snapshot; a null biometry setting disables toggling.
 */
package de.dradatec.miasanmia.authentication

import de.dradatec.miasanmia.tools.ActivationState

data class LogoutScreenState(
    val email: String,
    val biometrySetting: ActivationState?
)
