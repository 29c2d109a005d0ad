package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable wrapper that carries the consent data transfer object
 * (properties: applicationVersion, consent, settings, services, timestampInSeconds).
 *
 * The consent sub-object serves as class wrapper for properties `action,type`. No other properties
 * are possible here.
 *
 * Required properties are not defaulted, so decoding fails when one of them is missing instead of
 * producing a seemingly valid object.
 **/

@Serializable
data class DataTransferObject(
        val applicationVersion: String,
        val consent: DataTransferObjectConsent,
        val settings: DataTransferObjectSettings,
        val services: List<DataTransferObjectService>,
        @SerialName(value = "timestamp")
        val timestampInSeconds: Double)
