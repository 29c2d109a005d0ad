/*
 * Serializable record of a single consent event: action, status and type from ConsentInterface,
 * plus language, versions, a formatted date and a seconds timestamp.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestampInSeconds property is serialized under the key "timestamp".
 */
@Serializable
data class ConsentHistory(
    override var action: ConsentAction,
    override var status: Boolean,
    override var type: ConsentType,
    val language: String,
    @SerialName("timestamp")
    val timestampInSeconds: Double,
    val versions: Versions,
    val formattedDate: String
) : ConsentInterface
