/*
 * Turns a Boolean switch callback into an AuthenticationDuration callback: true forwards
 * Indefinite and false forwards Limited to the supplied handler.
 */
package de.dradatec.miasanmia.authentication

internal class AuthenticationDurationSwitchHandler(
    private val onAuthenticationDurationChange: (AuthenticationDuration) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isIndefinite: Boolean) {
        onAuthenticationDurationChange(
            when (isIndefinite) {
                true -> AuthenticationDuration.Indefinite
                false -> AuthenticationDuration.Limited
            }
        )
    }
}
