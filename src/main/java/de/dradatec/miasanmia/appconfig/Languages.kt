package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * The GraphQL channel id of each content language: German and English.
 */
data class Languages(
    val de_DE: String,
    val en_GB: String
) : Serializable
