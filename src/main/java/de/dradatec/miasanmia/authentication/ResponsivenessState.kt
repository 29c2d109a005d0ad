/*
 * logIn switches to IgnoreInputs; the onUnlockInputs action switches back.
 */
package de.dradatec.miasanmia.authentication

/**
 * Whether the login form takes input; it ignores input while a login request is running.
 */
enum class ResponsivenessState {
    AcceptInputs,
    IgnoreInputs
}
