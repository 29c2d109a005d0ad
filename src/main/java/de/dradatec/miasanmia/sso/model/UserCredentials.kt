/*
 * Holds a mutable username and password pair for login.
 */
package de.dradatec.miasanmia.sso.model

data class UserCredentials(var username: String, var password: String)
