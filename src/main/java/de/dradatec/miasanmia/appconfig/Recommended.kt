package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * Recommended versions per platform, kept as raw strings.
 */
data class Recommended(
    val android: String,
    val ios: String
) : Serializable
