/*
 * The app's store page URLs for Android and iOS.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class StoreUrl(
    val android: String,
    val ios: String
) : Serializable
