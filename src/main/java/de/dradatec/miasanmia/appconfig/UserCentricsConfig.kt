/*
 * Serializable value grouping a settings ID, a last-update string and a list of UCServices
 * entries.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class UserCentricsConfig(
    val settingsId: String,
    val lastUpdate: String,
    val services: List<UCServices>
) : Serializable
