/*
 * The app's store identifiers for Android and iOS.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class StoreId(
    val android: String,
    val ios: String
) : Serializable
