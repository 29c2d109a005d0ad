/*
 * Two-valued authentication duration whose not operator swaps one value for the other.
 */
package de.dradatec.miasanmia.authentication

enum class AuthenticationDuration {
    Indefinite, Limited;

    operator fun not(): AuthenticationDuration {
        return when (this) {
            Indefinite -> Limited
            Limited -> Indefinite
        }
    }
}
