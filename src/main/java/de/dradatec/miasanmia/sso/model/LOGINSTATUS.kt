/*
 * Outcome of an SSO login attempt, or a logout.
 */
package de.dradatec.miasanmia.sso.model

/**
 * State of the SSO login carried by [LoginResult].
 */
enum class LOGINSTATUS {
    LOGINSUCCESS,
    LOGINFAIL,
    LOGOUT
}
