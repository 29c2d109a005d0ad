package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * @suppress
 */
@Serializable
data class GeneralLabels(
    val consentGiven: String,
    val consentNotGiven: String,
    val consentType: String,
    val controllerId: String,
    val copy: String,
    val date: String,
    val decision: String,
    val explicit: String,
    val explicitLabel: String,
    val implicit: String,
    val implicitLabel: String,
    val processorId: String,
    val showMore: String,
    val readMore: String,
    val more: String
)
