/*
 * Pairs a login status with a token that may be null.
 */
package de.dradatec.miasanmia.sso.model

data class LoginResult(var token: SSOToken?, var status: LOGINSTATUS)
