package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * One entry of the consents list sent with the saveConsents mutation. consentStatus is "1" for
 * given and "0" for denied consent; updatedBy is the consent type ("explicit" or "implicit").
 */
@Serializable
internal data class GraphQLConsent(
    val action: String,
    val appVersion: String,
    val controllerId: String,
    val consentStatus: String,
    val consentTemplateId: String,
    val consentTemplateVersion: String,
    val language: String,
    val processorId: String,
    val referrerControllerId: String,
    val settingsId: String,
    val settingsVersion: String,
    val updatedBy: String
)
