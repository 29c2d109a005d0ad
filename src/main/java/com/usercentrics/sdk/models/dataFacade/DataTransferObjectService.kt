/*
 * Immutable record of one service's id, name, boolean status, version and processorId, encodable
 * and decodable by kotlinx.serialization.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

@Serializable
data class DataTransferObjectService(
    val id: String,
    val name: String,
    val status: Boolean,
    val version: String,
    val processorId: String
)
