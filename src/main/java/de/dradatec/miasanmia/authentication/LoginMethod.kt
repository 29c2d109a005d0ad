/*
 * AuthLoginViewModel.logIn stores one of these each time it sends a request.
 */
package de.dradatec.miasanmia.authentication

/**
 * How the running login was started: with the typed password or with the credentials stored for
 * biometric login.
 */
enum class LoginMethod {
    Password,
    Biometry
}
