/*
 * Groups one ApiKey per platform, Android and iOS, as a Serializable value.
 */
package de.dradatec.arenaapp.android.data.model

import de.dradatec.miasanmia.appconfig.ApiKey
import java.io.Serializable

data class CardScanConfig(
    val android: ApiKey,
    val ios: ApiKey
): Serializable
