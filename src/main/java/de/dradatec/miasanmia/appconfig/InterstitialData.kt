package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * The fullscreen advertisement shown at app start, at most once per interval.
 */
data class InterstitialData(
    val active: Boolean,
) : Serializable
