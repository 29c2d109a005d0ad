/*
 * Carries login credentials and a grant type in five required, mutable snake_case properties.
 */
package de.dradatec.arenaapp.android.data.model

import java.io.Serializable

data class BodyLogin(var client_id: String, var client_secret: String, var username: String, var password: String, var grant_type: String):
    Serializable
