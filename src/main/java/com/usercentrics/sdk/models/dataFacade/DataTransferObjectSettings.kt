/*
 * Immutable settings record holding id, controller ids, language and version, encodable and
 * decodable through kotlinx.serialization.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

@Serializable
data class DataTransferObjectSettings(
    val id: String,
    val controllerId: String,
    val referrerControllerId: String,
    val language: String,
    val version: String
)
