package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * One url per language; every language but German uses the English one.
 */
data class DefaultUrl(
    val de: String,
    val en: String,
) : Serializable
