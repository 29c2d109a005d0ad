/*
 * Pairs minimum-supported values, as strings, for the Android and iOS platforms.
 */
package de.dradatec.miasanmia.appconfig

data class MinimumSupported(
    val android: String,
    val ios: String
)
