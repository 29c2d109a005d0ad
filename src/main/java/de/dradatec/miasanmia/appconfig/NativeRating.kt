package de.dradatec.miasanmia.appconfig

import java.io.Serializable

/**
 * Whether the app may ask for a store rating in the app.
 */
data class NativeRating(
    val nativeRatingAllowed: Boolean,
) : Serializable
