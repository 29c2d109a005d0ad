/*
 * Holds two non-null strings, under the property names android and ios.
 */
package de.dradatec.arenaapp.android.data.model

data class MinimumSupported(
    val android: String,
    val ios: String
)
